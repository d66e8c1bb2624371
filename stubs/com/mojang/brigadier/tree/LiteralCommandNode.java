// Own stand-in for LiteralCommandNode.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;

public class LiteralCommandNode<S> extends CommandNode<S> {
	/**
	 * Brigadier's constructor also takes requirement, redirect, modifier and forks.
	 */
	public LiteralCommandNode(String name, Command<S> command) { super(name, null, command); }
}
