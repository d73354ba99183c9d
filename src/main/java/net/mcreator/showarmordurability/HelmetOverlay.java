/*
 * Renders whatever damageable stack is in the local player's head slot at the bottom-right of the
 * HUD after the GUI pass, with its remaining durability as a coloured number beneath it.
 */
package net.mcreator.showarmordurability;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(modid = "show_armor_durability", value = Dist.CLIENT)
public class HelmetOverlay {
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void render(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        // Returns early when no world is loaded and mc.player is still null.
        if (player == null) {
            return;
        }

        ItemStack item = player.getItemBySlot(EquipmentSlot.HEAD);
        if (item.isEmpty() || !item.isDamageableItem()) {
            return;
        }

        // 24 from the right edge makes this the rightmost of the four armour icons; every overlay
        // shares the same y, 36 above the bottom edge.
        int x = mc.getWindow().getGuiScaledWidth() - 24;
        int y = mc.getWindow().getGuiScaledHeight() - 36;

        GuiGraphics guiGraphics = event.getGuiGraphics();


        // Рисуем предмет
        guiGraphics.renderItem(item, x, y);

        // Рисуем количество прочности + количество предемтов в стаке поверх
        guiGraphics.renderItemDecorations(mc.font, item, x, y);

        // Получаем прочность и делаем цвет
        int maxDurability = item.getMaxDamage();
        int currentDurability = maxDurability - item.getDamageValue();
        // Example: a maximum of 363 with damage 100 leaves 263, about 72.4 percent, which passes
        // every threshold and stays with the default colour.
        float durabilityPercent = (float) currentDurability / maxDurability * 100.0F;
        int durabilityColor = 0xFFFFFF;
        if (durabilityPercent < 10) {
            durabilityColor = 0xFF5555;
        } else if (durabilityPercent < 25) {
            durabilityColor = 0xFFAA00;
        } else if (durabilityPercent < 50) {
            durabilityColor = 0xFFFF55;
        }

        // Прорисовываем его
        String durabilityText = String.valueOf(currentDurability);

        // If the font measures the text as 12 pixels wide, the offset is (16 - 12) / 2 = 2, so the
        // number sits centred under the icon.
        int textX = x + (16 - mc.font.width(durabilityText)) / 2;
        // 22 pixels down clears the 16-pixel item icon, leaving a small gap above the number.
        int textY = y + 22;
        guiGraphics.drawString(mc.font, durabilityText, textX, textY, durabilityColor, true);
    }
}
