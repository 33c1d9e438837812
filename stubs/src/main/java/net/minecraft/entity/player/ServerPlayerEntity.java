/*
 * Stand-in for the game's ServerPlayerEntity: the server side of the player, whose persistent data
 * is loaded from the save when it logs in.
 */
package net.minecraft.entity.player;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
	public ServerPlayerEntity(World world, CompoundNBT savedData) {
		super(world, savedData);
	}
}
