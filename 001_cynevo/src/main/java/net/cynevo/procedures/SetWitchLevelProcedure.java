/*
 * Handles a command that stores the "value" argument as the entity's WitchLevel when it is below
 * 4. Otherwise it sends the player a chat message instead.
 */
package net.cynevo.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.cynevo.network.CynevoModVariables;

public class SetWitchLevelProcedure {
	/**
	 * Returns early on a null entity. The entity is the one the command acts on, not a selector
	 * argument.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Only the upper bound is checked. For example, 3.0 is stored, while 4.0 falls through to
		// the message.
		if (DoubleArgumentType.getDouble(arguments, "value") < 4) {
			{
				double _setval = DoubleArgumentType.getDouble(arguments, "value");
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WitchLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// The message is sent only when the player's level gives false for m_5776_, and false
			// is passed as the second argument to m_5661_.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Please insert an integer value from 0-3 (Base level is 1)"), false);
		}
	}
}
