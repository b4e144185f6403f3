/*
 * Command handler that sets the Valor of the Target argument's entity to the double Amount
 * argument, then syncs it.
 */
package net.cynevo.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class ValorEditArgsProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		double Amount = DoubleArgumentType.getDouble(arguments, "Amount");
		// A CommandSyntaxException while resolving Target is printed and becomes null, which ends
		// the command with no change. An entity without the capability is also left unchanged.
		Entity _target = new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "Target");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity();
		if (_target == null)
			return;
		_target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Valor = Amount;
			// The sync call resolves Target from the arguments a second time instead of reusing
			// _target.
			capability.syncPlayerVariables(new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "Target");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity());
		});
	}
}
