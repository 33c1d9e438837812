/*
 * Stand-in for the game's RenderSystem: the frame being drawn (a Java2D image of the GUI's size),
 * the bound texture, the colour that tints it and whether blending is on.
 */
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;

public class RenderSystem {
	public static BufferedImage frame;
	public static BufferedImage texture;
	private static float[] color = {1, 1, 1, 1};
	private static boolean blend;

	public static void color4f(float red, float green, float blue, float alpha) {
		color = new float[]{red, green, blue, alpha};
	}

	public static void enableBlend() {
		blend = true;
	}

	// Java2D's source-over rule is the default blend function already.
	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
		blend = false;
	}

	public static Graphics2D graphics(MatrixStack ms) {
		Graphics2D graphics = frame.createGraphics();
		graphics.translate(ms.x, ms.y);
		return graphics;
	}

	// Draws the part (u, v, width, height) of the bound texture, seen as textureWidth by
	// textureHeight, tinted by the colour and replacing the pixels beneath unless blending is on.
	public static void blit(MatrixStack ms, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		if (width <= 0 || height <= 0)
			return;
		BufferedImage tinted = new RescaleOp(color, new float[4], null).filter(texture, null);
		float scaleX = (float) texture.getWidth() / textureWidth, scaleY = (float) texture.getHeight() / textureHeight;
		Graphics2D graphics = graphics(ms);
		graphics.setComposite(blend ? AlphaComposite.SrcOver : AlphaComposite.Src);
		graphics.drawImage(tinted, x, y, x + width, y + height, Math.round(u * scaleX), Math.round(v * scaleY), Math.round((u + width) * scaleX),
				Math.round((v + height) * scaleY), null);
		graphics.dispose();
	}
}
