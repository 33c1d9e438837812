/*
 * Stand-in for Forge's IForgeRegistry: where a mod registers its objects of one kind.
 */
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
	void registerAll(V... values);
}
