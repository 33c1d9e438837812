/*
 * Shows the client-side dwarf race selection screen: layered tablet, splash and title images, a
 * tagline, and four buttons. The << and >> buttons carry ids 0 and 1, Select carries id 2, and the
 * > beside the Info label carries id 3. Each button sends a ButtonPressedMessage to the server and
 * runs DwarfSelectorGUIGui.handleButtonAction locally with the container's position and player.
 * The Select button asks AllowSelectProcedure both when it is drawn and when it is clicked. A flag
 * on field_195559_v is switched on in func_231158_b_ and off in func_231164_f_.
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
public class DwarfSelectorGUIGuiWindow extends ContainerScreen<DwarfSelectorGUIGui.GuiContainerMod> {
	/**
	 * These are copied from the container in the constructor; the button callbacks send x, y and z
	 * and pass entity both to the handler and to AllowSelectProcedure.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	public DwarfSelectorGUIGuiWindow(DwarfSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
		// textures, then disables blending at the end so later drawing is unaffected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/dwarf_tablet.png"));
		// Each texture is drawn over the ones before it: the two tablets share the corner 119 left
		// and 29 above, then the 200-square splash goes at (-11, -2), and the 151 by 35 title
		// image at (-116, -25) comes last so it sits on top.
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/dwarf_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i - 11, this.field_147009_r - 2, 0, 0, 200, 200, 200, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/dwarf_text.png"));
		this.func_238463_a_(ms, this.field_147003_i - 116, this.field_147009_r - 25, 0, 0, 151, 35, 151, 35);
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
		// The "Info" label at (6, 133) sits 9 pixels above the small > button placed at (6, 142)
		// in func_231158_b_.
		this.field_230712_o_.func_238421_b_(ms, "A race focused on Defence", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the flag set in func_231158_b_ so it does not stay on after this screen closes.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// The << button at -119 and the >> button at +267 are 30 wide and share the row 178 down;
		// Select sits between them at +60 on the same row.
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DwarfSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
			DwarfSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DwarfSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
			DwarfSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			// The permission is checked again when clicked, so a click while the procedure returns
			// false sends nothing and runs nothing locally.
			if (AllowSelectProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DwarfSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
				DwarfSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			// Only shown while the player is allowed to select a race
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				// This check runs on every draw, so the button appears or vanishes as soon as the
				// procedure's answer changes.
				if (AllowSelectProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		// Id 3 belongs to the small > button next to the Info label.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DwarfSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			DwarfSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
