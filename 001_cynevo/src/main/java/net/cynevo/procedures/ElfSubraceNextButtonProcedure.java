/*
 * Cycles Subrace between two values and syncs the result: "Elf" becomes "Half Elf", and every
 * other value, including "Half Elf", becomes "Elf".
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class ElfSubraceNextButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With no capability the test reads a fresh PlayerVariables, and the ifPresent writes in
		// both branches do nothing.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Elf")) {
			{
				final String _setval = "Half Elf";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Subrace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				final String _setval = "Elf";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Subrace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
