// Own stand-in for StringArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

// word: letters, digits and _-.+; string: that or a "quoted string"; greedy: the rest of the line.
public class StringArgumentType implements ArgumentType<String> {
	/**
	 * Brigadier keeps a StringType enum here and exposes it through getType, which this stub does
	 * not.
	 */
	private final int kind;
	private StringArgumentType(int kind) { this.kind = kind; }
	public static StringArgumentType word() { return new StringArgumentType(0); }
	public static StringArgumentType string() { return new StringArgumentType(1); }
	public static StringArgumentType greedyString() { return new StringArgumentType(2); }
	public static String getString(CommandContext<?> context, String name) { return context.getArgument(name, String.class); }
	public String parse(StringReader reader) throws CommandSyntaxException {
		if (kind < 2) return kind == 0 ? reader.readUnquotedString() : reader.readString();
		String rest = reader.getRemaining();
		reader.setCursor(reader.getCursor() + rest.length());
		return rest;
	}
}
