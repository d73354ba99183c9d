// Stand-in for the game: does its part for this mod and no more. It reads the mod id from
// META-INF/neoforge.mods.toml, registers that mod's client @EventBusSubscriber classes on a real
// event bus, dresses a player in the armor given as arguments, posts one RenderGuiEvent.Post and
// prints what was drawn.
package net.minecraft.client.main;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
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

public class Main {
    /**
     * The game's real entry point parses launcher options such as --username and starts the
     * client. This one instead takes armor specs like HEAD=iron:165:110, exits with status 2 on a
     * malformed one, and stops after printing a single frame.
     */
    public static void main(String[] args) throws Exception {
        Minecraft mc = Minecraft.getInstance();
        mc.getWindow().setGuiScaledSize(427, 240);
        mc.player = new LocalPlayer();
        Pattern armor = Pattern.compile("(\\w+)=(\\w+):(\\d+):(\\d+)");
        for (String arg : args) {
            Matcher m = armor.matcher(arg);
            try {
                if (!m.matches()) {
                    throw new IllegalArgumentException(arg);
                }
                mc.player.setItemSlot(EquipmentSlot.valueOf(m.group(1)),
                        new ItemStack(m.group(2), Integer.parseInt(m.group(3)), Integer.parseInt(m.group(4))));
            } catch (IllegalArgumentException e) {
                System.err.println("usage: SLOT=name:maxDamage:damage ..., SLOT one of HEAD CHEST LEGS FEET; not " + arg);
                System.exit(2);
            }
        }

        URL toml = Main.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes()));
        modId.find();
        Path root = Path.of(toml.toURI()).getParent().getParent();
        IEventBus bus = BusBuilder.builder().build();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, Main.class.getClassLoader());
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && subscriber.modid().equals(modId.group(1)) && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                    bus.register(type);
                }
            }
        }

        GuiGraphics graphics = new GuiGraphics();
        bus.post(new RenderGuiEvent.Post(graphics));
        graphics.drawn.forEach(System.out::println);
    }
}
