// Stand-in for Minecraft's client player: only the armor it wears.
package net.minecraft.client.player;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class LocalPlayer {
    private final Map<EquipmentSlot, ItemStack> worn = new EnumMap<>(EquipmentSlot.class);

    public void setItemSlot(EquipmentSlot slot, ItemStack item) {
        // Only stored in this map here; Minecraft's player also updates its inventory.
        worn.put(slot, item);
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return worn.getOrDefault(slot, ItemStack.EMPTY);
    }
}
