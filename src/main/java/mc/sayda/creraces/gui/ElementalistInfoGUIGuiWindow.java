/*
 * Shows a client-side info screen for the elementalist race: two stone-tablet images side by side
 * with two headings and one status line, plus two arrow buttons. The constructor copies the world,
 * position and player from the container for the buttons to use. Each arrow sends a
 * ButtonPressedMessage with id 0 or 1 to the server and runs
 * ElementalistInfoGUIGui.handleButtonAction locally with the same values. A flag on field_195559_v
 * is switched on in func_231158_b_ and off again in func_231164_f_.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ElementalistInfoGUIGuiWindow extends ContainerScreen<ElementalistInfoGUIGui.GuiContainerMod> {
	/**
	 * These are filled from the container in the constructor; the button callbacks send x, y and z
	 * and pass entity to the local handler.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	public ElementalistInfoGUIGuiWindow(ElementalistInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Resets the colour to full white and opaque and turns blending on for the tablet
		// textures, turning it off again at the end.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// The tablets start 143 apart (-56 and +87) and each is 151 wide, so they overlap by 8
		// pixels.
		this.func_238463_a_(ms, this.field_147003_i - 56, this.field_147009_r - 20, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 87, this.field_147009_r - 20, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key: close the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();

	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// The two headings sit 143 apart (x -20 and 123), the same spacing as the two tablets, so
		// each heading lines up over its own tablet.
		this.field_230712_o_.func_238421_b_(ms, "Elementalist 1", -20, -11, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Elementalist 2", 123, -11, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "+ Temporarily disabled while being reworked", -20, 16, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the flag set in func_231158_b_ when the screen closes.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Left arrow at -47 and right arrow at +213, both 151 down; each click sends its id to the
		// server and then handles it locally.
		this.func_230480_a_(new Button(this.field_147003_i - 47, this.field_147009_r + 151, 18, 20, new StringTextComponent("<"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ElementalistInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			ElementalistInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 213, this.field_147009_r + 151, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ElementalistInfoGUIGui.ButtonPressedMessage(1, x, y, z));
			ElementalistInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
