// Stand-in for Brigadier: written from the mod's calls, keeping their names; not Mojang's code.
package com.mojang.brigadier.exceptions;
/** A command line that could not be read or run, with where in it the problem lies. */
public class CommandSyntaxException extends Exception {
	private final String input;
	private final int cursor;

	public CommandSyntaxException(String message, String input, int cursor) {
		super(message, null, false, false);
		this.input = input;
		this.cursor = cursor;
	}

	public static CommandSyntaxException error(String message, com.mojang.brigadier.StringReader reader) {
		return new CommandSyntaxException(message, reader.getString(), reader.getCursor());
	}

	public String getRawMessage() {
		return super.getMessage();
	}

	public String getInput() {
		return input;
	}

	public int getCursor() {
		return cursor;
	}

	/** Up to ten characters before the error, the rest of the line, and the marker after them. */
	public String getContext() {
		if (input == null || cursor < 0)
			return null;
		int at = Math.min(input.length(), cursor);
		return (at > 10 ? "..." : "") + input.substring(Math.max(0, at - 10), at) + input.substring(at) + "<--[HERE]";
	}
}
