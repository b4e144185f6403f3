// Stand-in for Brigadier: written from the mod's calls, keeping their names; not Mojang's code.
package com.mojang.brigadier;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

/**
 * The command tree. A line is matched from the root: a literal by its word, an argument by what
 * its type reads, each followed by a space or the end; the deepest node reached must have a command.
 */
public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public RootCommandNode<S> getRoot() {
		return root;
	}

	private record Match<S>(CommandNode<S> node, Map<String, Object> arguments) {
	}

	private CommandSyntaxException furthest;
	private int parsedTo;

	/**
	 * Runs the line for the source and gives the command's result. Where no child of a node reads
	 * the next word, the failure is the one error seen there, else the game's general message.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		furthest = null;
		parsedTo = 0;
		Match<S> match = parse(root, new StringReader(input), source, new LinkedHashMap<>());
		if (match != null && match.node().getCommand() != null)
			return match.node().getCommand().run(new CommandContext<>(source, input, match.arguments()));
		if (match == null && furthest != null)
			throw furthest;
		if (match == null && parsedTo > 0)
			throw new CommandSyntaxException("Incorrect argument for command", input, parsedTo);
		throw new CommandSyntaxException("Unknown or incomplete command, see below for error", input, match == null ? 0 : input.length());
	}

	private Match<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) {
		if (!reader.canRead())
			return new Match<>(node, arguments);
		Match<S> incomplete = null;
		for (CommandNode<S> child : node.getChildren()) {
			if (!child.canUse(source))
				continue;
			StringReader r = new StringReader(reader);
			Map<String, Object> args = new LinkedHashMap<>(arguments);
			try {
				if (child instanceof LiteralCommandNode<S> literal) {
					String word = r.getRemaining().split(" ", 2)[0];
					if (!word.equals(literal.getLiteral()))
						continue;
					r.setCursor(r.getCursor() + word.length());
				} else if (child instanceof ArgumentCommandNode<S, ?> argument) {
					args.put(argument.getName(), argument.getType().parse(r));
				}
				if (r.canRead() && r.peek() != ' ')
					throw CommandSyntaxException.error("Expected whitespace to end one argument, but found trailing data", r);
			} catch (CommandSyntaxException e) {
				if (child instanceof ArgumentCommandNode && (furthest == null || e.getCursor() >= furthest.getCursor()))
					furthest = e;
				continue;
			}
			if (r.canRead())
				r.skip();
			Match<S> found = parse(child, r, source, args);
			if (found != null && found.node().getCommand() != null)
				return found;
			if (found != null && incomplete == null)
				incomplete = found;
		}
		if (incomplete != null)
			return incomplete;
		parsedTo = Math.max(parsedTo, reader.getCursor());
		return null;
	}
}
