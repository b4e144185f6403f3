/*
 * Sets one of six per-slot EP values, SCS1EP through SCS6EP, from command arguments. The Slot
 * argument picks the field, the EP argument gives the number, and the value is synced after it is
 * stored.
 */
package net.cynevo.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpiritEditEPArgsProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Slot is a double compared with ==, so only the whole values 1 to 6 do anything; values
		// such as 2.5, 0 or 7 leave every field unchanged.
		if (DoubleArgumentType.getDouble(arguments, "Slot") == 1) {
			{
				// The EP value is stored as given, with no bound or clamp applied in this method.
				double _setval = DoubleArgumentType.getDouble(arguments, "EP");
				// If the entity has no player variables capability, ifPresent silently skips both
				// the write and the sync.
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SCS1EP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Each slot test is a separate if that reads the argument again, but a given Slot value
		// can match at most one of them.
		if (DoubleArgumentType.getDouble(arguments, "Slot") == 2) {
			{
				double _setval = DoubleArgumentType.getDouble(arguments, "EP");
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SCS2EP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (DoubleArgumentType.getDouble(arguments, "Slot") == 3) {
			{
				double _setval = DoubleArgumentType.getDouble(arguments, "EP");
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SCS3EP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (DoubleArgumentType.getDouble(arguments, "Slot") == 4) {
			{
				double _setval = DoubleArgumentType.getDouble(arguments, "EP");
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SCS4EP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (DoubleArgumentType.getDouble(arguments, "Slot") == 5) {
			{
				double _setval = DoubleArgumentType.getDouble(arguments, "EP");
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SCS5EP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Slot 6 is the highest field handled, and larger slots do not wrap around to earlier
		// ones.
		if (DoubleArgumentType.getDouble(arguments, "Slot") == 6) {
			{
				double _setval = DoubleArgumentType.getDouble(arguments, "EP");
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SCS6EP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
