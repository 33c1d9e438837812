/*
 * Stand-in for the game's ContainerScreen, with the parts of Screen and AbstractGui that it needs: a
 * panel of field_146999_f by field_147000_g centred on the GUI, with buttons, drawn into the frame.
 */
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

public abstract class ContainerScreen<T extends Container> {
	public final List<Button> field_230710_m_ = new ArrayList<>();
	protected Minecraft field_230706_i_;
	protected FontRenderer field_230712_o_;
	protected int field_146999_f = 176, field_147000_g = 166;
	protected int field_147003_i, field_147009_r;

	/**
	 * The container, inventory and title are ignored in this stub, whereas the game's
	 * ContainerScreen keeps them.
	 */
	public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) {
	}

	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		this.field_230706_i_ = minecraft;
		this.field_230712_o_ = minecraft.field_71466_p;
		this.field_230710_m_.clear();
		this.field_147003_i = (width - this.field_146999_f) / 2;
		this.field_147009_r = (height - this.field_147000_g) / 2;
	}

	public void func_231164_f_() {
	}

	public void func_231023_e_() {
	}

	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Every key returns false and nothing closes in this stub, unlike the game's screen, which
		// closes itself on Escape.
		return false;
	}

	public boolean func_231044_a_(double mouseX, double mouseY, int mouseButton) {
		for (Button button : field_230710_m_) {
			if (button.func_231047_b_(mouseX, mouseY)) {
				button.func_230930_b_();
				return true;
			}
		}
		return false;
	}

	protected <B extends Button> B func_230480_a_(B button) {
		field_230710_m_.add(button);
		return button;
	}

	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		func_230450_a_(ms, partialTicks, mouseX, mouseY);
		for (Button button : field_230710_m_) {
			button.drawn = false;
			button.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		}
		ms.func_227861_a_(field_147003_i, field_147009_r, 0);
		func_230451_b_(ms, mouseX, mouseY);
		ms.func_227861_a_(-field_147003_i, -field_147009_r, 0);
	}

	protected abstract void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY);

	protected abstract void func_230451_b_(MatrixStack ms, int mouseX, int mouseY);

	// The darkened world behind the screen.
	public void func_230446_a_(MatrixStack ms) {
		Graphics2D graphics = RenderSystem.graphics(ms);
		graphics.setColor(new Color(0xC0101010, true));
		graphics.fillRect(0, 0, Minecraft.WIDTH, Minecraft.HEIGHT);
		graphics.dispose();
	}

	// Tooltips belong to slots, and these containers have none.
	protected void func_230459_a_(MatrixStack ms, int mouseX, int mouseY) {
	}

	public void func_238463_a_(MatrixStack ms, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		RenderSystem.blit(ms, x, y, u, v, width, height, textureWidth, textureHeight);
	}
}
