/*
 * Stand-in for the game's ITextComponent: text shown on a screen or button.
 */
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
