/*
 * Declares the Dwarf selector's container type, container and button message. On the server, its
 * buttons switch to the Elementalist selector, store the Dwarf race or open the Dwarf info screen.
 */
package mc.sayda.creraces.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;

public class DwarfSelectorGUIGui {
	public static final ContainerType<GuiContainerMod> containerType = IForgeContainerType.create(GuiContainerMod::new).setRegistryName("dwarf_selector_gui");

	public static class GuiContainerMod extends RaceGui.GuiContainerMod {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id, inv, extraData);
		}
	}

	public static class ButtonPressedMessage extends RaceGui.ButtonPressedMessage {
		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			super(buttonID, x, y, z);
		}
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// << and >> switch to the other race's selector, and > beside Info opens this race's info screen
		if (buttonID == 0 || buttonID == 1)
			RaceGui.openGui(entity, ElementalistSelectorGUIGui.containerType, x, y, z);
		// Id 2 stores "dwarf" under race in the sending player's persistent data. Once the race is
		// non-empty, AllowSelect returns false and the selector no longer opens at login.
		if (buttonID == 2)
			entity.getPersistentData().func_74778_a("race", "dwarf");
		if (buttonID == 3)
			RaceGui.openGui(entity, DwarfInfoGUIGui.containerType, x, y, z);
	}
}
