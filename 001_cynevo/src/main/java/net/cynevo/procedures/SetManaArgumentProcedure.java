/*
 * Handles a command that sets MaxMana on every entity selected by the "Target" argument to the
 * "Mana" argument.
 */
package net.cynevo.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SetManaArgumentProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			// If resolving "Target" throws CommandSyntaxException, the stack trace is printed and
			// no entity is changed. This writes MaxMana, not baseMaxMana.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "Target")) {
				// The same argument value is read once per target, so every selected entity gets
				// the same MaxMana.
				double _setval = DoubleArgumentType.getDouble(arguments, "Mana");
				entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaxMana = _setval;
					capability.syncPlayerVariables(entityiterator);
				});
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
