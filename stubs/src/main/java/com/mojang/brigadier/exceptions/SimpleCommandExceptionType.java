// Stand-in for Brigadier: written from the mod's calls, keeping their names; not Mojang's code.
package com.mojang.brigadier.exceptions;
public class SimpleCommandExceptionType {
	private final String message;

	public SimpleCommandExceptionType(String message) {
		this.message = message;
	}

	public CommandSyntaxException create() {
		return new CommandSyntaxException(message, null, -1);
	}
}
