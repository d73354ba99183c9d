/*
 * Tests the four armor overlays by registering each class on a fresh NeoForge event bus, posting
 * one RenderGuiEvent.Post with a recording GuiGraphics, and comparing the lines it recorded.
 * Before each test, setScene puts a fresh player and a 427 by 240 GUI size into the shared
 * Minecraft singleton, so armor worn in one case does not carry into the next. The parameterized
 * tests take overlay class, slot and right-edge offset from overlays(). The last test reads the
 * mod id from the mods.toml resource and checks that every overlay subscribes under it, for the
 * client only.
 */
package net.mcreator.showarmordurability;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.InputStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

class ArmorOverlaysTest {
    private final Minecraft mc = Minecraft.getInstance();

    /**
     * Offsets step by 24 per slot, so an overlay's item x is 427 minus its offset: the helmet sits
     * at 403, the boots at 331.
     */
    static Stream<Arguments> overlays() {
        return Stream.of(
                Arguments.of(HelmetOverlay.class, EquipmentSlot.HEAD, 24),
                Arguments.of(ChestplateOverlay.class, EquipmentSlot.CHEST, 48),
                Arguments.of(LegginsOverlay.class, EquipmentSlot.LEGS, 72),
                Arguments.of(BootsOverlay.class, EquipmentSlot.FEET, 96));
    }

    @BeforeEach
    void setScene() {
        mc.getWindow().setGuiScaledSize(427, 240);
        mc.player = new LocalPlayer();
    }

    /** Registers the overlay as the game does, posts one frame and returns what was drawn. */
    private List<String> render(Class<?> overlay) {
        // A new bus per call means only the given overlay can add to the recorded lines.
        IEventBus bus = BusBuilder.builder().build();
        bus.register(overlay);
        GuiGraphics graphics = new GuiGraphics();
        bus.post(new RenderGuiEvent.Post(graphics));
        return graphics.drawn;
    }

    private String colourOf(Class<?> overlay, EquipmentSlot slot, int left) {
        // With max damage 400 and damage 400 - left, exactly `left` durability remains. Index 2 is
        // the text line, and the regex keeps the word after "colour".
        mc.player.setItemSlot(slot, new ItemStack("armor", 400, 400 - left));
        return render(overlay).get(2).replaceAll(".* colour (\\w+) .*", "$1");
    }

    @ParameterizedTest
    @MethodSource("overlays")
    void drawsWornItemWithDurabilityCentredUnderIt(Class<?> overlay, EquipmentSlot slot, int offset) {
        // 165 - 110 leaves 55, a third, which is drawn yellow. The stub font makes "55" 12 px
        // wide, so centring it under the 16 px item puts it at x + 2.
        mc.player.setItemSlot(slot, new ItemStack("iron", 165, 110));
        int x = 427 - offset;
        assertEquals(List.of("item iron at " + x + ",204", "decorations iron at " + x + ",204",
                "text 55 at " + (x + 2) + ",226 colour FFFF55 shadow"), render(overlay));
    }

    @ParameterizedTest
    @MethodSource("overlays")
    void colourFollowsShareLeftWithExclusiveBounds(Class<?> overlay, EquipmentSlot slot) {
        // Out of 400: 200 (half) stays white, 199 turns yellow, 100 (a quarter) stays yellow, 99
        // turns orange, 40 (a tenth) stays orange and 39 turns red.
        assertArrayEquals(new String[] {"FFFFFF", "FFFF55", "FFFF55", "FFAA00", "FFAA00", "FF5555"},
                Stream.of(200, 199, 100, 99, 40, 39).map(left -> colourOf(overlay, slot, left)).toArray());
    }

    @ParameterizedTest
    @MethodSource("overlays")
    void drawsNothingWithoutPlayerOrDamageableItem(Class<?> overlay, EquipmentSlot slot) {
        // The order matters. The slot starts empty from setScene, the pumpkin's max damage of 0
        // makes it undamageable, and the player is cleared last.
        assertEquals(List.of(), render(overlay), "empty slot");
        mc.player.setItemSlot(slot, new ItemStack("carved_pumpkin", 0, 0));
        assertEquals(List.of(), render(overlay), "item that can't be damaged");
        mc.player = null;
        assertEquals(List.of(), render(overlay), "no player");
    }

    @Test
    void modsTomlDeclaresTheModIdTheOverlaysSubscribeUnder() throws Exception {
        try (InputStream toml = getClass().getResourceAsStream("/META-INF/neoforge.mods.toml")) {
            Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.readAllBytes()));
            modId.find();
            for (Arguments overlay : overlays().toList()) {
                EventBusSubscriber subscriber = ((Class<?>) overlay.get()[0]).getAnnotation(EventBusSubscriber.class);
                assertEquals(modId.group(1), subscriber.modid());
                // Comparing as lists requires CLIENT alone, not a default list that also includes
                // the server.
                assertEquals(List.of(Dist.CLIENT), List.of(subscriber.value()));
            }
        }
    }
}
