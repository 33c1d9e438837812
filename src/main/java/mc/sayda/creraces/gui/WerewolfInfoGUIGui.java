/*
 * Declares the Werewolf info screen's container type, container and button message. On the server,
 * id 0 steps back to the Undead info screen and id 1 on to the Dwarf one, closing the ring.
 */
package mc.sayda.creraces.gui;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;

public class WerewolfInfoGUIGui {
	public static final ContainerType<GuiContainerMod> containerType = IForgeContainerType.create(GuiContainerMod::new).setRegistryName("werewolf_info_gui");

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
		// < and > step through the ring of info screens: Dwarf, Elementalist, Undead, Werewolf
		if (buttonID == 0)
			RaceGui.openGui(entity, UndeadInfoGUIGui.containerType, x, y, z);
		// Going forward from Werewolf wraps to Dwarf, the ring's first screen, so four presses of
		// > from any info screen lead back to where they began.
		if (buttonID == 1)
			RaceGui.openGui(entity, DwarfInfoGUIGui.containerType, x, y, z);
	}
}
