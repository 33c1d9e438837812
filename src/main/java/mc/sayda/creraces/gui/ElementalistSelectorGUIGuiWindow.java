/*
 * Shows the client-side elementalist race selection screen: layered tablet, splash and title
 * images, a tagline, and four buttons with ids 0 to 3. Each button sends a ButtonPressedMessage to
 * the server and runs ElementalistSelectorGUIGui.handleButtonAction locally with the container's
 * position and player. The id 2 button, labelled "Disabled", is drawn and acted on only while
 * AllowSelectProcedure returns true for the player. A flag on field_195559_v is switched on in
 * func_231158_b_ and off in func_231164_f_, so it is on only while this screen is open.
 */
package mc.sayda.creraces.gui;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.AllowSelectProcedure;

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
public class ElementalistSelectorGUIGuiWindow extends ContainerScreen<ElementalistSelectorGUIGui.GuiContainerMod> {
	/**
	 * These are copied from the container in the constructor; the button callbacks send x, y and z
	 * and pass entity to the handler and to AllowSelectProcedure.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	public ElementalistSelectorGUIGuiWindow(ElementalistSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
		// Resets the colour to full white and opaque and enables blending for the layered
		// textures, disabling it at the end so later drawing is unaffected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Each texture is drawn over the earlier ones: the tablets share the corner (-119, -29),
		// then the 175 by 225 splash at (+6, -47), and last the 154 by 55 title at (-126, -34),
		// which starts 7 left and 5 above the tablet corner.
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/elementalist_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/elementalist_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 47, 0, 0, 175, 225, 175, 225);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/elementalist_text.png"));
		this.func_238463_a_(ms, this.field_147003_i - 126, this.field_147009_r - 34, 0, 0, 154, 55, 154, 55);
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
		// The "Info" label at (6, 133) sits 9 pixels above the small > button at (6, 142).
		this.field_230712_o_.func_238421_b_(ms, "A race focused on Elements", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Switches off the flag set in func_231158_b_ as the screen closes.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// The << button at -119 and the >> button at +267 are 30 wide on the row 178 down; the id
		// 2 button sits between them at +61.
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ElementalistSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
			ElementalistSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ElementalistSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
			ElementalistSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		// The "Disabled" label aside, this button is wired like a select button: id 2, gated by
		// AllowSelectProcedure.
		this.func_230480_a_(new Button(this.field_147003_i + 61, this.field_147009_r + 178, 55, 20, new StringTextComponent("Disabled"), e -> {
			// The permission is checked again on click, so nothing is sent or handled while the
			// procedure returns false.
			if (AllowSelectProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new ElementalistSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
				ElementalistSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			// Only shown while the player is allowed to select a race
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				// This check runs on every draw, so visibility follows the procedure's current
				// answer.
				if (AllowSelectProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		// Id 3 belongs to the small > button next to the Info label.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ElementalistSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			ElementalistSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
