/*
 * Stand-in for the game's World: the side's world a player is in; nothing in the mod reads it.
 */
package net.minecraft.world;

public class World {
}
