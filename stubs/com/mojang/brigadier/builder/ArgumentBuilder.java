// Own stand-in for ArgumentBuilder.
package com.mojang.brigadier.builder;

import java.util.*;
import java.util.function.Predicate;
import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.tree.*;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
	private final String name;
	private final ArgumentType<?> type;
	private Command<S> command;
	private Predicate<S> requirement = source -> true;
	ArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }
	/**
	 * Stores the builder and builds it later in build, unlike Brigadier, whose then builds the
	 * argument at once.
	 */
	@SuppressWarnings("unchecked")
	public T then(ArgumentBuilder<S, ?> argument) { arguments.add(argument); return (T) this; }
	@SuppressWarnings("unchecked")
	public T executes(Command<S> command) { this.command = command; return (T) this; }
	@SuppressWarnings("unchecked")
	public T requires(Predicate<S> requirement) { this.requirement = requirement; return (T) this; }
	public CommandNode<S> build() {
		CommandNode<S> node = type == null ? new LiteralCommandNode<>(name, command) : new CommandNode<>(name, type, command);
		node.requirement = requirement;
		for (ArgumentBuilder<S, ?> argument : arguments) node.addChild(argument.build());
		return node;
	}
}
