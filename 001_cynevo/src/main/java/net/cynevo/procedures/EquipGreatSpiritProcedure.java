/*
 * Sets AdvancedMagicEquipped to 9 and syncs it when any of the four contract flags (fire, water,
 * wind, earth) is true in the player-variables capability. Each flag is tested separately, so a
 * player with two contracts gets two identical writes and two syncs, and the stored value is 9
 * either way.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class EquipGreatSpiritProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritFireContracted) {
			{
				double _setval = 9;
				// The sync runs in the same callback after the field is written, so it carries the
				// new value; without the capability, ifPresent does nothing.
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AdvancedMagicEquipped = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This writes the same value as the fire branch, so the order of the contract checks does
		// not change the result.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritWaterContracted) {
			{
				double _setval = 9;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AdvancedMagicEquipped = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritWindContracted) {
			{
				double _setval = 9;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AdvancedMagicEquipped = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritEarthContracted) {
			{
				double _setval = 9;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AdvancedMagicEquipped = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
