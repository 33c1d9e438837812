/*
 * Stand-in for the game's MatrixStack: only the translation that screens apply to what they draw.
 */
package com.mojang.blaze3d.matrix;

public class MatrixStack {
	public double x, y;

	public void func_227861_a_(double x, double y, double z) {
		this.x += x;
		this.y += y;
	}
}
