/*
 * Handles a command's boolean Toggle argument by storing its inverse in WindSpiritsDisabled,
 * syncing it, and telling a player which state now holds.
 */
package net.cynevo.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.cynevo.network.CynevoModVariables;

public class WindSpiritToggleArgsProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Toggle true means enabled, so WindSpiritsDisabled is written as false; the argument is
		// read again below, and exactly one of the two branches runs.
		if (BoolArgumentType.getBool(arguments, "Toggle")) {
			{
				boolean _setval = false;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WindSpiritsDisabled = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The chat message goes only to a Player whose level's m_5776_() is false; other
			// entities still get the flag changed but see nothing.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Wind Spirits has been enabled"), (false));
		}
		if (!BoolArgumentType.getBool(arguments, "Toggle")) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WindSpiritsDisabled = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Wind Spirits has been disabled"), (false));
		}
	}
}
