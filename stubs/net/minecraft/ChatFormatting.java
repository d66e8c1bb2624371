// Own stand-in for ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
	/**
	 * Only two of Minecraft's many formatting codes.
	 */
	RED('c'), YELLOW('e');
	private final char code;
	ChatFormatting(char code) { this.code = code; }
	public String toString() { return "\u00a7" + code; }
}
