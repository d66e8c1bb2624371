// Own stand-in for MutableComponent.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final String text;
	private ChatFormatting style;
	MutableComponent(String text) { this.text = text; }
	public MutableComponent m_130940_(ChatFormatting style) { this.style = style; return this; }
	public String getString() { return text; }
	/**
	 * Puts the colour code before the text; Minecraft's prints a debug description.
	 */
	public String toString() { return (style == null ? "" : style.toString()) + text; }
}
