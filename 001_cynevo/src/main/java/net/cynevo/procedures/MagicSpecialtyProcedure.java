/*
 * Grants the starting bonus for a player's chosen magic specialty. When the player's variables say
 * a specialty is held, the element name picks one of four branches, and each branch sets that
 * element's affinity points to 10 and turns on one unlock flag. Reads go through orElse with a
 * fresh PlayerVariables, while writes go through ifPresent, so an entity without the capability
 * reads fallback values and gets no changes.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class MagicSpecialtyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Nothing happens unless HasMagicSpecialty is true, and an element name other than the
		// four exact, case-sensitive strings below also leaves every value untouched.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).HasMagicSpecialty) {
			// The capability is looked up again for each comparison rather than held in a local,
			// so every else-if reads the same element value afresh.
			if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).MagicSpecialtyElement).equals("Wind")) {
				{
					// The affinity is set, not added, so calling this again puts a higher value
					// back to 10; for example, 35 becomes 10.
					double _setval = (double) 10;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.WindAffinityPoints = _setval;
						// Each write syncs on its own, so one matching branch sends two syncs per
						// call: one after the points and one after the flag.
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (boolean) true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FulaUnlock = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).MagicSpecialtyElement).equals("Earth")) {
				{
					double _setval = (double) 10;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.EarthAffinityPoints = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (boolean) true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DonaUnlock = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).MagicSpecialtyElement).equals("Water")) {
				{
					double _setval = (double) 10;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.WaterAffinityPoints = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (boolean) true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ShihaUnlock = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).MagicSpecialtyElement).equals("Fire")) {
				{
					double _setval = (double) 10;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FireAffinityPoints = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (boolean) true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.GoaUnlock = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
