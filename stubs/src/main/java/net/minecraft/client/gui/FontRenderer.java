/*
 * Stand-in for the game's FontRenderer: draws a line of text with Java2D, its top at y.
 */
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

public class FontRenderer {
	public static final Font FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 8);

	public int func_238421_b_(MatrixStack ms, String text, float x, float y, int color) {
		Graphics2D graphics = RenderSystem.graphics(ms);
		graphics.setFont(FONT);
		// as in the game, a colour without alpha is drawn opaque
		graphics.setColor(new Color((color & 0xFC000000) == 0 ? color | 0xFF000000 : color, true));
		graphics.drawString(text, x, y + 7);
		int width = graphics.getFontMetrics().stringWidth(text);
		graphics.dispose();
		return width;
	}
}
