/*
 * Command handler that sets the Target entity's HeroicPoints to the Amount argument and syncs it;
 * no cap of 50 applies here, so any double is stored.
 */
package net.cynevo.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class HeroicPointEditArgsProcedure {
	public static void execute(final CommandContext<CommandSourceStack> arguments) {
		double Amount = 0;
		Amount = DoubleArgumentType.getDouble(arguments, "Amount");
		{
			double _setval = Amount;
			// If Target cannot be resolved, the exception's stack trace is printed and the command
			// returns without changing anything.
			Entity _ent = (new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "Target");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity());
			if (_ent == null)
				return;
			_ent.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HeroicPoints = _setval;
				// Target is resolved a second time here to choose the entity that gets synced.
				capability.syncPlayerVariables((new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity()));
			});
		}
	}
}
