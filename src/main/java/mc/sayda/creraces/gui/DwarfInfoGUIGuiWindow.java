/*
 * Shows a client-side info screen for the dwarf race: two stone-tablet images side by side, text
 * lists of the race's bonuses and drawbacks, and two arrow buttons. The constructor copies the
 * world, block position and player from the container, and the button callbacks later reuse the
 * position and player. Each arrow click sends a ButtonPressedMessage with its id to the server and
 * also runs DwarfInfoGUIGui.handleButtonAction locally with the same arguments. func_231158_b_
 * switches on a flag on field_195559_v, and func_231164_f_ switches it back off when the screen
 * closes.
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
public class DwarfInfoGUIGuiWindow extends ContainerScreen<DwarfInfoGUIGui.GuiContainerMod> {
	/**
	 * These are copied from the container in the constructor, so every button message carries the
	 * same position the container held.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	public DwarfInfoGUIGuiWindow(DwarfInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
		// Resets the colour to full white and opaque and turns blending on so the textures'
		// transparency shows; blending is switched off at the end so later drawing is not
		// affected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// The two tablets start 143 pixels apart (-56 and +87 from field_147003_i) while each is
		// 151 wide, so they overlap by 8 pixels; both start 20 above field_147009_r.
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
		// Each entry's continuation line is 9 pixels lower and indented 9: for example "+ Higher
		// base" at (-47, 25) continues as "armor toughness" at (-38, 34).
		this.field_230712_o_.func_238421_b_(ms, "Dwarf 1", -11, -11, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Dwarf 2", 141, -11, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "+ Absorption 5", -47, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "+ Higher base", -47, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "armor toughness", -38, 34, -16777216);
		// This line uses a different colour value (-1) from the other lines and sits at y 185,
		// well below the rest.
		this.field_230712_o_.func_238421_b_(ms, "Special Ability: Knocks nearby entities up into the air 4 times", -65, 185, -1);
		this.field_230712_o_.func_238421_b_(ms, "+ Higher base", -47, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "attack damage", -38, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "+ Doesn't get affected", -47, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "by the effects: ", -38, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Slowness or Levitation", -38, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "- Is a bit slower then ", -47, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "normal at 0.09, while ", -38, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "default is 0.1", -38, 133, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the flag set in func_231158_b_; without this the flag would stay on after the
		// screen is gone.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Buttons are added here, after the superclass setup, at offsets from field_147003_i and
		// field_147009_r like the tablets: the left arrow at -47 and the right one at +213, both
		// 151 down.
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i - 47, this.field_147009_r + 151, 18, 20, new StringTextComponent("<"), e -> {
			// The id and position go to the server first, then the same id is handled locally at
			// once, so one click acts on both sides.
			CreracesMod.PACKET_HANDLER.sendToServer(new DwarfInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			DwarfInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 213, this.field_147009_r + 151, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DwarfInfoGUIGui.ButtonPressedMessage(1, x, y, z));
			DwarfInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
