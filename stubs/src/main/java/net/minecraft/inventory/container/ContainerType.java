/*
 * Stand-in for the game's ContainerType with Forge's additions: a named kind of container, built by
 * its factory from a window id, the player's inventory and the extra data.
 */
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.IContainerFactory;

public class ContainerType<T extends Container> {
	private final IContainerFactory<T> factory;
	private String registryName;

	public ContainerType(IContainerFactory<T> factory) {
		this.factory = factory;
	}

	public ContainerType<T> setRegistryName(String name) {
		this.registryName = name;
		return this;
	}

	public String getRegistryName() {
		return registryName;
	}

	public T create(int windowId, PlayerInventory inventory, PacketBuffer extraData) {
		return factory.create(windowId, inventory, extraData);
	}
}
