// Stand-in for Minecraft's ItemStack: a named item with its max damage and damage taken.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack("air", 0, 0);

    private final String name;
    private final int maxDamage;
    private final int damage;

    public ItemStack(String name, int maxDamage, int damage) {
        this.name = name;
        this.maxDamage = maxDamage;
        this.damage = damage;
    }

    public boolean isEmpty() {
        // Only EMPTY itself counts as empty here; the game also treats air or a zero count as
        // empty.
        return this == EMPTY;
    }

    public boolean isDamageableItem() {
        return maxDamage > 0;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public int getDamageValue() {
        return damage;
    }

    @Override
    public String toString() {
        return name;
    }
}
