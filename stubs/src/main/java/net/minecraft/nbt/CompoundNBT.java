/*
 * Stand-in for the game's CompoundNBT: named string tags, "" for one never set.
 */
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
	private final Map<String, String> tags = new HashMap<>();

	public String func_74779_i(String key) {
		return tags.getOrDefault(key, "");
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, value);
	}
}
