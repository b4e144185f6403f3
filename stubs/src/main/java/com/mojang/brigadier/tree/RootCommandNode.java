// Stand-in for Brigadier: written from the mod's calls, keeping their names; not Mojang's code.
package com.mojang.brigadier.tree;
public class RootCommandNode<S> extends CommandNode<S> {
	public RootCommandNode() {
		super(null, s -> true);
	}

	public String getName() {
		return "";
	}
}
