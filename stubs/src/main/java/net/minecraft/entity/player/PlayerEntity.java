/*
 * Stand-in for the game's PlayerEntity: a player on one side, with its world, inventory and the
 * persistent data that Forge keeps for it.
 */
package net.minecraft.entity.player;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public abstract class PlayerEntity {
	public World field_70170_p;
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	private final CompoundNBT persistentData;

	protected PlayerEntity(World world, CompoundNBT persistentData) {
		this.field_70170_p = world;
		this.persistentData = persistentData;
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}
}
