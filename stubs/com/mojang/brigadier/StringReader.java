// Own stand-in for StringReader.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;
	public StringReader(String string) { this.string = string; }
	public int getCursor() { return cursor; }
	public void setCursor(int cursor) { this.cursor = cursor; }
	public boolean canRead() { return cursor < string.length(); }
	public char peek() { return string.charAt(cursor); }
	public void skip() { cursor++; }
	public String getRemaining() { return string.substring(cursor); }
	/**
	 * Reads letters too, so abc gives Invalid integer 'abc'; Brigadier's readInt takes only
	 * digits, '.' and '-'.
	 */
	public int readInt() throws CommandSyntaxException {
		String number = readUnquotedString();
		if (!number.matches("-?\\d+")) throw new CommandSyntaxException(number.isEmpty() ? "Expected integer" : "Invalid integer '" + number + "'");
		return Integer.parseInt(number);
	}
	public String readUnquotedString() {
		int start = cursor;
		while (canRead() && (peek() < 128 && Character.isLetterOrDigit(peek()) || "_-.+".indexOf(peek()) >= 0)) skip();
		return string.substring(start, cursor);
	}
	public String readString() throws CommandSyntaxException {
		if (!canRead() || peek() != '"') return readUnquotedString();
		StringBuilder text = new StringBuilder();
		for (skip(); canRead(); skip()) {
			if (peek() == '"') { skip(); return text.toString(); }
			if (peek() == '\\') skip();
			if (canRead()) text.append(peek());
		}
		throw new CommandSyntaxException("Unclosed quoted string");
	}
}
