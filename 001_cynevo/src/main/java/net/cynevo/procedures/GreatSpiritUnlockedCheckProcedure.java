/*
 * Reports whether the entity holds any of the four elemental great spirit contracts. The summon
 * skill in GreatSpiritAttackProcedure will not run unless this returns true.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GreatSpiritUnlockedCheckProcedure {
	/**
	 * True while any great spirit is contracted, the same four flags EquipGreatSpiritProcedure
	 * checks.
	 */
	public static boolean execute(Entity entity) {
		// A null entity counts as having no contract.
		if (entity == null)
			return false;
		// Each flag reads the capability again. An entity without it is judged on the defaults of
		// a new PlayerVariables object.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritFireContracted
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritWaterContracted
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritWindContracted
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritEarthContracted) {
			return true;
		}
		return false;
	}
}
