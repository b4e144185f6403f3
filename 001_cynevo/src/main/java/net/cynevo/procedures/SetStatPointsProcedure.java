/*
 * Handles a command that adds the "Points" argument to TotalCultivationPoints for each targeted
 * entity. It does not overwrite the stored total.
 */
package net.cynevo.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SetStatPointsProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "Target")) {
				// The new total is the current value plus the argument. For example, 5 plus 3
				// stores 8, and a negative argument lowers the total. Without the capability, the
				// read uses a fresh PlayerVariables and the write is skipped.
				double _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints
						+ DoubleArgumentType.getDouble(arguments, "Points");
				entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TotalCultivationPoints = _setval;
					capability.syncPlayerVariables(entityiterator);
				});
			}
		} catch (CommandSyntaxException e) {
			// Reached only if target resolution fails; nothing is changed and only the trace is
			// printed.
			e.printStackTrace();
		}
	}
}
