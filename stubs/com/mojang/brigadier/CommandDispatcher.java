// Own stand-in for CommandDispatcher.
package com.mojang.brigadier;

import java.util.*;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.*;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new LiteralCommandNode<>("", null);
	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}
	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new HashMap<>();
		CommandNode<S> node = root;
		while (node == root || reader.canRead()) {
			if (node != root) reader.skip();
			CommandNode<S> next = null;
			int start = reader.getCursor();
			// Takes the first child in registration order that parses, unlike Brigadier, which
			// tries each relevant child and keeps the best parse.
			for (CommandNode<S> child : node.getChildren()) {
				if (!child.requirement.test(source)) continue;
				reader.setCursor(start);
				Object value = child.parse(reader);
				if (value != null && (!reader.canRead() || reader.peek() == ' ')) { arguments.put(child.getName(), value); next = child; break; }
			}
			if (next == null) throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
			node = next;
		}
		if (node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
