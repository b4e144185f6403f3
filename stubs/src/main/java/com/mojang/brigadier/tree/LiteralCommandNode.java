// Stand-in for Brigadier: written from the mod's calls, keeping their names; not Mojang's code.
package com.mojang.brigadier.tree;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;

public class LiteralCommandNode<S> extends CommandNode<S> {
	private final String literal;

	public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) {
		super(command, requirement);
		this.literal = literal;
	}

	public String getLiteral() {
		return literal;
	}

	public String getName() {
		return literal;
	}
}
