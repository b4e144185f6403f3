// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.server.commands;
import java.util.Map;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.GameRules;

/** /gamerule <rule> [value]: shows or sets one of the world's rules, the mods' rules among them. */
public class GameRuleCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		LiteralArgumentBuilder<CommandSourceStack> gamerule = Commands.m_82127_("gamerule").requires(s -> s.m_6761_(2));
		for (Map.Entry<GameRules.Key<?>, GameRules.Type<?>> rule : GameRules.keys().entrySet())
			gamerule.then(Commands.m_82127_(rule.getKey().m_46328_()).executes(c -> run(c, rule.getKey(), false))
					.then(Commands.m_82129_("value", rule.getValue().argument()).executes(c -> run(c, rule.getKey(), true))));
		dispatcher.register(gamerule);
	}

	private static <T extends GameRules.Value<T>> int run(CommandContext<CommandSourceStack> context, GameRules.Key<T> key, boolean set) {
		T value = context.getSource().m_81372_().m_46469_().m_46170_(key);
		if (set)
			value.m_7377_(String.valueOf(context.getArgument("value", Object.class)));
		context.getSource().m_288197_(() -> Component.m_237113_("Gamerule " + key + (set ? " is now set to: " : " is currently set to: ") + value), true);
		return 1;
	}
}
