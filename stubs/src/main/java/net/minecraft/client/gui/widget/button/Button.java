/*
 * Stand-in for the game's Button: a labelled box that runs its press action when clicked and
 * notes whether it was drawn in the last frame.
 */
package net.minecraft.client.gui.widget.button;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

import java.awt.Color;
import java.awt.Graphics2D;

public class Button {
	public int field_230690_l_, field_230691_m_;
	protected int field_230688_j_, field_230689_k_;
	private final ITextComponent message;
	private final IPressable onPress;
	public boolean drawn;

	public Button(int x, int y, int width, int height, ITextComponent message, IPressable onPress) {
		this.field_230690_l_ = x;
		this.field_230691_m_ = y;
		this.field_230688_j_ = width;
		this.field_230689_k_ = height;
		this.message = message;
		this.onPress = onPress;
	}

	public ITextComponent func_230458_i_() {
		return message;
	}

	/**
	 * Unlike the game's widget, which also requires the button to be active and visible, this stub
	 * tests only whether the point lies inside the rectangle.
	 */
	public boolean func_231047_b_(double mouseX, double mouseY) {
		return mouseX >= field_230690_l_ && mouseY >= field_230691_m_ && mouseX < field_230690_l_ + field_230688_j_ && mouseY < field_230691_m_ + field_230689_k_;
	}

	public void func_230930_b_() {
		onPress.onPress(this);
	}

	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		Graphics2D graphics = RenderSystem.graphics(ms);
		graphics.setColor(Color.GRAY);
		graphics.fillRect(field_230690_l_, field_230691_m_, field_230688_j_, field_230689_k_);
		graphics.setColor(Color.BLACK);
		graphics.drawRect(field_230690_l_, field_230691_m_, field_230688_j_ - 1, field_230689_k_ - 1);
		graphics.setFont(FontRenderer.FONT);
		graphics.setColor(Color.WHITE);
		String label = message.getString();
		graphics.drawString(label, field_230690_l_ + (field_230688_j_ - graphics.getFontMetrics().stringWidth(label)) / 2, field_230691_m_ + (field_230689_k_ + 6) / 2);
		graphics.dispose();
		// The game's button has no such flag; Main reads it to list the buttons drawn in a frame.
		drawn = true;
	}

	public interface IPressable {
		void onPress(Button button);
	}
}
