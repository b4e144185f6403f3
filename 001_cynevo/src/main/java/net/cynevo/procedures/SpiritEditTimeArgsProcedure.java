/*
 * Sets one of six per-slot Time flags, SCS1Time through SCS6Time, from command arguments. The Slot
 * argument picks the field and the boolean Time argument gives the value, which is synced after it
 * is stored.
 */
package net.cynevo.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpiritEditTimeArgsProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Slot is parsed as a double and matched exactly, so only 1 to 6 update a flag; 0, 3.5 or
		// 9 fall through every test and change nothing.
		if (DoubleArgumentType.getDouble(arguments, "Slot") == 1) {
			{
				// The Time argument is a Brigadier boolean, so it is always true or false and is
				// stored as is.
				boolean _setval = BoolArgumentType.getBool(arguments, "Time");
				// When the capability is absent, ifPresent skips the lambda, so neither the flag
				// nor the sync happens.
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SCS1Time = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Each branch is its own if statement and reads Slot again, but a given value can satisfy
		// at most one of them.
		if (DoubleArgumentType.getDouble(arguments, "Slot") == 2) {
			{
				boolean _setval = BoolArgumentType.getBool(arguments, "Time");
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SCS2Time = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (DoubleArgumentType.getDouble(arguments, "Slot") == 3) {
			{
				boolean _setval = BoolArgumentType.getBool(arguments, "Time");
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SCS3Time = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (DoubleArgumentType.getDouble(arguments, "Slot") == 4) {
			{
				boolean _setval = BoolArgumentType.getBool(arguments, "Time");
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SCS4Time = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (DoubleArgumentType.getDouble(arguments, "Slot") == 5) {
			{
				boolean _setval = BoolArgumentType.getBool(arguments, "Time");
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SCS5Time = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Slot 6 is the final flag, and higher numbers are not clamped down to it.
		if (DoubleArgumentType.getDouble(arguments, "Slot") == 6) {
			{
				boolean _setval = BoolArgumentType.getBool(arguments, "Time");
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SCS6Time = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
