/*
 * Shows a client-only info screen for the Werewolf race, built the same way as the Undead one: two
 * stone tablet textures side by side, perk and drawback text over both of them, a two-line special
 * ability note below, and two arrow buttons. The constructor copies world, x, y, z and entity from
 * the container, and the button handlers reuse x, y, z and entity. Each arrow press sends a
 * ButtonPressedMessage with id 0 or 1 to the server, then runs
 * WerewolfInfoGUIGui.handleButtonAction locally with the same arguments. A setting on the
 * Minecraft instance is switched on in func_231158_b_ and back off in func_231164_f_.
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
public class WerewolfInfoGUIGuiWindow extends ContainerScreen<WerewolfInfoGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Handed unchanged to every button message and handleButtonAction call.
	 */
	private int x, y, z;
	private PlayerEntity entity;

	public WerewolfInfoGUIGuiWindow(WerewolfInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The nominal panel is 176 by 166; the tablets actually span -56 to 238 across and -20 to
		// 180 down from its left and top.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Own layer first, then the superclass pass, then a final pass; each paints over the
		// previous one, so the order decides what is visible.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Blending is enabled for the tablet texture's transparent pixels and disabled again at
		// the end so it does not leak into later drawing.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Each tablet is 151 by 200; the first spans -56 to 95 and the second starts at 87, so
		// they overlap by 8 pixels.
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
			// Returning true consumes the key, so the superclass handler is skipped.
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
		// Left column: bullets at -47 sit 9 pixels inside the first tablet's edge at -56,
		// continuation lines at -38 are indented 9 more, and rows step by 9 within an entry and by
		// 18 between entries (7, 25, then 70 after 52).
		this.field_230712_o_.func_238421_b_(ms, "Werewolf 1", -11, -11, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Werewolf 2", 141, -11, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "+ Night Vision", -47, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "+ Get different positive", -47, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "effects during the ", -38, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "night depending on", -38, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "the moon phase", -38, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "+ Cannot get hungry", -47, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "+ Higher base ", -47, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "attack damage", -38, 97, -16777216);
		// The two special-ability lines start at -115, well left of the first tablet, and sit at
		// 184 and 192, below its bottom edge at 180, in a different color value from the tablet
		// text. Every line has fixed coordinates, so drawing these before the remaining
		// left-column lines does not affect placement.
		this.field_230712_o_.func_238421_b_(ms, "Special Ability: Can turn invisible while getting extra movement speed for 15 sec,", -115, 184, -1);
		this.field_230712_o_.func_238421_b_(ms, "cancels early and applies extra damage to the entity if it's hurt by the Werewolf", -115, 192, -1);
		// These drawback lines continue the left column at 115 and 124, 18 below the attack entry
		// ending at 97.
		this.field_230712_o_.func_238421_b_(ms, "- Has a very slow ", -47, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "passive heal ", -38, 124, -16777216);
		// Right column: the bullet at 96 sits 9 pixels inside the second tablet's edge at 87, and
		// continuation lines at 105 use the same 9-pixel indent and row step as the left column.
		this.field_230712_o_.func_238421_b_(ms, "+ Can \"stack souls\" by", 96, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "killing entities using", 105, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "the Werewolf Dagger to", 105, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "get stronger, resets on", 105, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "death however", 105, 43, -16777216);
		// The three soul thresholds share one color value that sets them apart from the
		// descriptive text, and follow the entry above after an 18-pixel gap (43 to 61).
		this.field_230712_o_.func_238421_b_(ms, "050 = Strength 1", 105, 61, -10092544);
		this.field_230712_o_.func_238421_b_(ms, "100 = Strength 2", 105, 70, -10092544);
		this.field_230712_o_.func_238421_b_(ms, "150 = Strength 3", 105, 79, -10092544);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the setting switched on in func_231158_b_, so it ends with the screen.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Placed from the panel's current left and top: "<" at -47 and ">" at +213, both 151 down
		// and 18 by 20, which puts the row between the text and the special-ability lines at 184.
		this.func_230480_a_(new Button(this.field_147003_i - 47, this.field_147009_r + 151, 18, 20, new StringTextComponent("<"), e -> {
			// The server is told first; the client then runs the same action locally with the same
			// id, x, y, z and entity.
			CreracesMod.PACKET_HANDLER.sendToServer(new WerewolfInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			WerewolfInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 213, this.field_147009_r + 151, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new WerewolfInfoGUIGui.ButtonPressedMessage(1, x, y, z));
			WerewolfInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}

}
