/*
 * Command handler that stores the Percent argument as the player's Cor Leonis share percent, or
 * tells the player the allowed range when the value is out of bounds.
 */
package net.cynevo.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.cynevo.network.CynevoModVariables;

public class CorLeonisPercentSetArgsProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Accepts 1 to 99 inclusive: 1 and 99 pass, while 0.5 and 99.5 are rejected with a chat
		// message and nothing is stored.
		if (!(DoubleArgumentType.getDouble(arguments, "Percent") <= 99) || !(DoubleArgumentType.getDouble(arguments, "Percent") >= 1)) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Cor Leonis Percentage can only be between 1-99%"), false);
		} else {
			{
				// The value is written and synced only if the entity has the capability.
				double _setval = DoubleArgumentType.getDouble(arguments, "Percent");
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.corleonissharepercent = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
