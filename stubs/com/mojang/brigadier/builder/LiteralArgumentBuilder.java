// Own stand-in for LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.tree.LiteralCommandNode;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	private LiteralArgumentBuilder(String name) { super(name, null); }
	public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }
	/**
	 * Unlike Brigadier's builder, this stub has no getLiteral accessor.
	 */
	public LiteralCommandNode<S> build() { return (LiteralCommandNode<S>) super.build(); }
}
