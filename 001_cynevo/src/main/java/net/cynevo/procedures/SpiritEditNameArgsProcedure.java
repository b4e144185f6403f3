/*
 * Sets one of six per-slot names, SCS1Name through SCS6Name, from command arguments. The Slot
 * argument picks the field, the Name argument gives the text, and the capability is synced after
 * the text is stored.
 */
package net.cynevo.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpiritEditNameArgsProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// The Slot comparison is exact on a double, so 1.0 selects slot 1, while 1.5 or 7 match no
		// branch and no name changes.
		if (DoubleArgumentType.getDouble(arguments, "Slot") == 1) {
			{
				// The Name text is stored exactly as the Brigadier string argument parsed it, with
				// no trimming or length check here.
				String _setval = StringArgumentType.getString(arguments, "Name");
				// An entity without the player variables capability is skipped silently by
				// ifPresent, so nothing is stored or synced.
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SCS1Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The tests are independent ifs that each read Slot again, yet only one branch can match a
		// single value.
		if (DoubleArgumentType.getDouble(arguments, "Slot") == 2) {
			{
				String _setval = StringArgumentType.getString(arguments, "Name");
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SCS2Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (DoubleArgumentType.getDouble(arguments, "Slot") == 3) {
			{
				String _setval = StringArgumentType.getString(arguments, "Name");
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SCS3Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (DoubleArgumentType.getDouble(arguments, "Slot") == 4) {
			{
				String _setval = StringArgumentType.getString(arguments, "Name");
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SCS4Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (DoubleArgumentType.getDouble(arguments, "Slot") == 5) {
			{
				String _setval = StringArgumentType.getString(arguments, "Name");
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SCS5Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Slot 6 is the last name field, and nothing here handles a higher slot number.
		if (DoubleArgumentType.getDouble(arguments, "Slot") == 6) {
			{
				String _setval = StringArgumentType.getString(arguments, "Name");
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SCS6Name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
