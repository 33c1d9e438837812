/*
 * Shows a client-only info screen for the Undead race: two stone tablet textures side by side, a
 * fixed list of perks and drawbacks drawn as text over them, and two arrow buttons. The
 * constructor copies world, x, y, z and entity from the container, and the button handlers later
 * reuse x, y, z and entity. Each arrow press sends a ButtonPressedMessage with id 0 or 1 to the
 * server and then runs UndeadInfoGUIGui.handleButtonAction locally with the same arguments. A
 * setting on the Minecraft instance is switched on in func_231158_b_ and back off in
 * func_231164_f_.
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
public class UndeadInfoGUIGuiWindow extends ContainerScreen<UndeadInfoGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied once in the constructor and passed unchanged into every button message and
	 * handleButtonAction call.
	 */
	private int x, y, z;
	private PlayerEntity entity;

	public UndeadInfoGUIGuiWindow(UndeadInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The nominal panel is 176 by 166, but the tablets drawn behind it span -56 to 238 across
		// and -20 to 180 down from its left and top, so the visible art is larger than this size.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Draws its own layer first, then the superclass pass, then another pass after it; later
		// drawing paints over earlier drawing, so reordering these changes what shows.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint and turns blending on so any transparent pixels in the tablet texture
		// blend; blending is switched off again at the end so later drawing is unaffected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// The 151 by 200 texture is drawn whole, 56 left of and 20 above the panel's corner; the
		// second copy starts at +87, so the two overlap by 8 pixels (-56 + 151 = 95, and 95 - 87 =
		// 8).
		this.func_238463_a_(ms, this.field_147003_i - 56, this.field_147009_r - 20, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 87, this.field_147009_r - 20, 0, 0, 151, 200, 151, 200);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Escape closes the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			// Returning true marks the key as handled, so the superclass handler never sees it.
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
		// Offsets share the tablets' origin: bullet lines at -47 sit 9 pixels inside the tablet
		// edge at -56, continuation lines at -38 are indented 9 more, and rows step by 9 within an
		// entry and by 18 between entries (7, 25, 43).
		this.field_230712_o_.func_238421_b_(ms, "Undead 1", -2, -11, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Undead 2", 141, -11, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "+ Night Vision", -47, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "+ Cannot get hungry", -47, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "+ Can summon different ", -47, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "ghouls to fight using ", -38, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "the Summoning Staff", -38, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "+ Gain 2 hearts by ", -47, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "killing something", -38, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "- Has no passive heal", -47, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "- Burn in Daylight ", -47, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "(Negated by Sun Protection)", -47, 133, -16777216);
		// Uses a different color value from the tablet text, starts at -63, left of the tablet
		// edge, and sits at 183, just below the tablets' bottom at 180.
		this.field_230712_o_.func_238421_b_(ms, "Special Ability: Spawn a few ghoul around you at the same time", -63, 183, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the setting switched on in func_231158_b_, so it does not outlive this screen.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Buttons are placed from the panel's current left and top, so they are built here rather
		// than in the constructor: "<" at -47 and ">" at +213, both 151 down and 18 by 20.
		this.func_230480_a_(new Button(this.field_147003_i - 47, this.field_147009_r + 151, 18, 20, new StringTextComponent("<"), e -> {
			// Sends the button id to the server first, then applies the same action on the client
			// with the same x, y, z and entity.
			CreracesMod.PACKET_HANDLER.sendToServer(new UndeadInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			UndeadInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 213, this.field_147009_r + 151, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new UndeadInfoGUIGui.ButtonPressedMessage(1, x, y, z));
			UndeadInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}

}
