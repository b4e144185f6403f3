/*
 * Command handler that copies the boolean "Active" argument into the world's debugActive map
 * variable, then calls syncData on those map variables.
 */
package net.cynevo.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class ActivateDebugArgsProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		// getBool throws IllegalArgumentException if the command context has no argument named
		// "Active".
		CynevoModVariables.MapVariables.get(world).debugActive = BoolArgumentType.getBool(arguments, "Active");
		CynevoModVariables.MapVariables.get(world).syncData(world);
	}
}
