// Stand-in for Minecraft's font: a fixed 6 px advance a character, the default font's digit width.
package net.minecraft.client.gui;

public class Font {
    public int width(String text) {
        return 6 * text.length();
    }
}
