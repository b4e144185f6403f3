// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.commands.arguments;
import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/** An argument naming entities: a selector with its [...] options, a player name or a UUID. */
public class EntityArgument implements ArgumentType<EntitySelector> {
	private final boolean single, playersOnly;

	private EntityArgument(boolean single, boolean playersOnly) {
		this.single = single;
		this.playersOnly = playersOnly;
	}

	public static EntityArgument m_91449_() {
		return new EntityArgument(true, false);
	}

	public static EntityArgument m_91466_() {
		return new EntityArgument(false, false);
	}

	public static EntityArgument m_91470_() {
		return new EntityArgument(true, true);
	}

	public static EntityArgument m_91467_() {
		return new EntityArgument(false, true);
	}

	/**
	 * This stub never checks the single and playersOnly flags, unlike the game, which rejects at
	 * parse time a selector that may match several targets for a single argument, or non-players
	 * for a players-only one.
	 */
	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		String token;
		if (reader.canRead() && reader.peek() == '@') {
			reader.skip();
			if (!reader.canRead() || "pears".indexOf(reader.peek()) < 0)
				throw CommandSyntaxException.error("Unknown selector type '" + (reader.canRead() ? reader.peek() : "") + "'", reader);
			token = "@" + reader.read();
			if (reader.canRead() && reader.peek() == '[') {
				// The stub skips the options without reading them, so they never narrow the
				// targets, unlike the game, which parses and applies each one.
				while (reader.canRead() && reader.peek() != ']')
					reader.skip();
				if (!reader.canRead())
					throw CommandSyntaxException.error("Expected end of options", reader);
				reader.skip();
			}
		} else {
			while (reader.canRead() && reader.peek() != ' ')
				reader.skip();
			token = reader.getString().substring(start, reader.getCursor());
			if (token.isEmpty())
				throw CommandSyntaxException.error("Invalid name or UUID", reader);
		}
		return new EntitySelector(token);
	}

	public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<? extends Entity> found = context.getArgument(name, EntitySelector.class).m_121160_(context.getSource());
		if (found.isEmpty())
			throw new CommandSyntaxException("No entity was found", null, -1);
		return found;
	}

	public static Entity m_91452_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<? extends Entity> found = context.getArgument(name, EntitySelector.class).m_121160_(context.getSource());
		if (found.isEmpty())
			throw new CommandSyntaxException("No entity was found", null, -1);
		if (found.size() > 1)
			throw new CommandSyntaxException("Only one entity is allowed, but the provided selector allows more than one", null, -1);
		return found.get(0);
	}

	public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		if (m_91452_(context, name) instanceof ServerPlayer player)
			return player;
		throw new CommandSyntaxException("No player was found", null, -1);
	}
}
