// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.server.commands;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

/** /xp add <targets> <amount> [points|levels]: gives players experience points (the default) or levels. */
public class ExperienceCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// Only the add branch exists here; the game registers /experience, with /xp redirecting to
		// it, and also has set and query.
		dispatcher.register(Commands.m_82127_("xp").requires(s -> s.m_6761_(2)).then(Commands.m_82127_("add").then(Commands.m_82129_("targets", EntityArgument.m_91467_())
				.then(Commands.m_82129_("amount", IntegerArgumentType.integer()).executes(c -> add(c, false)).then(Commands.m_82127_("points").executes(c -> add(c, false)))
						.then(Commands.m_82127_("levels").executes(c -> add(c, true)))))));
	}

	private static int add(CommandContext<CommandSourceStack> context, boolean levels) throws CommandSyntaxException {
		int amount = IntegerArgumentType.getInteger(context, "amount");
		List<Player> players = EntityArgument.m_91461_(context, "targets").stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList();
		for (Player player : players)
			if (levels)
				player.m_6749_(amount);
			else
				player.m_6756_(amount);
		String to = players.size() == 1 ? players.get(0).m_7755_().getString() : players.size() + " players";
		context.getSource().m_288197_(() -> Component.m_237113_("Gave " + amount + " experience " + (levels ? "levels" : "points") + " to " + to), true);
		return players.size();
	}
}
