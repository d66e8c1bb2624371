// Own stand-in for CommandNode.
package com.mojang.brigadier.tree;

import java.util.*;
import java.util.function.Predicate;
import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

// A literal when type is null, else an argument of that type.
public class CommandNode<S> {
	private final String name;
	private final ArgumentType<?> type;
	private final Command<S> command;
	public Predicate<S> requirement = source -> true;
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	public CommandNode(String name, ArgumentType<?> type, Command<S> command) { this.name = name; this.type = type; this.command = command; }
	public String getName() { return name; }
	public Command<S> getCommand() { return command; }
	public Collection<CommandNode<S>> getChildren() { return children.values(); }
	/**
	 * A child with the same name replaces the old one, unlike Brigadier, which merges the two.
	 */
	public void addChild(CommandNode<S> node) { children.put(node.name, node); }
	public Object parse(StringReader reader) throws CommandSyntaxException {
		if (type != null) return type.parse(reader);
		String word = reader.getRemaining().split(" ", 2)[0];
		reader.setCursor(reader.getCursor() + word.length());
		return word.equals(name) ? name : null;
	}
}
