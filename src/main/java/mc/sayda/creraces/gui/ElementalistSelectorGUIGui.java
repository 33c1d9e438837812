/*
 * Declares the Elementalist selector's container type, container and button message. On the
 * server, its buttons only open screens and never store a race.
 */
package mc.sayda.creraces.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;

public class ElementalistSelectorGUIGui {
	public static final ContainerType<GuiContainerMod> containerType = IForgeContainerType.create(GuiContainerMod::new).setRegistryName("elementalist_selector_gui");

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

	/**
	 * Ids 0 and 1 both lead to the Dwarf selector, since the two selectors form a ring of two. Id
	 * 3 opens the Elementalist info screen, and any other id, 2 included, does nothing.
	 */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// << and >> switch to the other race's selector, and > beside Info opens this race's info screen
		if (buttonID == 0 || buttonID == 1)
			RaceGui.openGui(entity, DwarfSelectorGUIGui.containerType, x, y, z);
		// Id 2 chooses nothing: the Elementalist is being reworked
		if (buttonID == 3)
			RaceGui.openGui(entity, ElementalistInfoGUIGui.containerType, x, y, z);
	}
}
