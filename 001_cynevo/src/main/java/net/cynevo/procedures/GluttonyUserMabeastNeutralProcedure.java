/*
 * Returns false when the entity is a mob whose current target has Gluttony or demon manipulation.
 * In every other case it returns true, including non-mobs and mobs with no target.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.cynevo.network.CynevoModVariables;

public class GluttonyUserMabeastNeutralProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The target is looked up again in each check, so both flags are read from the same
		// target.
		if ((entity instanceof Mob _mbEnt ? _mbEnt.m_5448_() : null) != null) {
			if (((((entity instanceof Mob _mbEnt ? _mbEnt.m_5448_() : null).getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).HasGluttony)))
				return false;
			if (((((entity instanceof Mob _mbEnt ? _mbEnt.m_5448_() : null).getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).hasDemonManipulation)))
				return false;
		}
		return true;
	}
}
