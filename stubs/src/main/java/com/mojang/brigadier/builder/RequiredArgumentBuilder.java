// Stand-in for Brigadier: written from the mod's calls, keeping their names; not Mojang's code.
package com.mojang.brigadier.builder;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;

/**
 * Unlike Brigadier, build gives the node no suggestions provider, redirect or fork.
 */
public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
	private final String name;
	private final ArgumentType<T> type;

	private RequiredArgumentBuilder(String name, ArgumentType<T> type) {
		this.name = name;
		this.type = type;
	}

	public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, ArgumentType<T> type) {
		return new RequiredArgumentBuilder<>(name, type);
	}

	protected RequiredArgumentBuilder<S, T> getThis() {
		return this;
	}

	public ArgumentCommandNode<S, T> build() {
		ArgumentCommandNode<S, T> node = new ArgumentCommandNode<>(name, type, getCommand(), getRequirement());
		for (CommandNode<S> child : getArguments())
			node.addChild(child);
		return node;
	}
}
