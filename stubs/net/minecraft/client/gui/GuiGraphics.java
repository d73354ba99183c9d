// Stand-in for Minecraft's GuiGraphics: records each draw call, one line a call, instead of rendering.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void renderItem(ItemStack item, int x, int y) {
        drawn.add("item " + item + " at " + x + "," + y);
    }

    public void renderItemDecorations(Font font, ItemStack item, int x, int y) {
        drawn.add("decorations " + item + " at " + x + "," + y);
    }

    public void drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        drawn.add(String.format("text %s at %d,%d colour %06X%s", text, x, y, color, dropShadow ? " shadow" : ""));
    }
}
