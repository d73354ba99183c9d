/*
 * Shows the local player's chestplate icon and its remaining durability near the bottom-right of
 * the HUD once the GUI has rendered, colouring the number by the fraction left.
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

/**
 * Dist.CLIENT keeps this subscriber off the server side; the static render method is picked up
 * automatically.
 */
@EventBusSubscriber(modid = "show_armor_durability", value = Dist.CLIENT)
public class ChestplateOverlay {
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void render(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        if (player == null) {
            return;
        }

        ItemStack item = player.getItemBySlot(EquipmentSlot.CHEST);
        // Empty or unbreakable stacks are skipped, so nothing is drawn for an empty chest slot.
        if (item.isEmpty() || !item.isDamageableItem()) {
            return;
        }

        // An offset of 48 from the right edge places this icon second from the right, between the
        // helmet at 24 and the leggings at 72.
        int x = mc.getWindow().getGuiScaledWidth() - 48;
        int y = mc.getWindow().getGuiScaledHeight() - 36;

        GuiGraphics guiGraphics = event.getGuiGraphics();


        // Рисуем предмет
        guiGraphics.renderItem(item, x, y);

        // Рисуем количество прочности + количество предемтов в стаке поверх
        guiGraphics.renderItemDecorations(mc.font, item, x, y);

        // Получаем прочность и делаем цвет
        int maxDurability = item.getMaxDamage();
        int currentDurability = maxDurability - item.getDamageValue();
        // The cast to float comes before the division; with integers, 100 of 200 would give 0
        // instead of 50.
        float durabilityPercent = (float) currentDurability / maxDurability * 100.0F;
        int durabilityColor = 0xFFFFFF;
        // The checks are strict, so exactly 50 percent keeps the default colour, exactly 25 takes
        // the third and exactly 10 the second.
        if (durabilityPercent < 10) {
            durabilityColor = 0xFF5555;
        } else if (durabilityPercent < 25) {
            durabilityColor = 0xFFAA00;
        } else if (durabilityPercent < 50) {
            durabilityColor = 0xFFFF55;
        }

        // Прорисовываем его
        String durabilityText = String.valueOf(currentDurability);

        int textX = x + (16 - mc.font.width(durabilityText)) / 2;
        int textY = y + 22;
        // The final true draws the text with a drop shadow.
        guiGraphics.drawString(mc.font, durabilityText, textX, textY, durabilityColor, true);
    }
}
