/*
 * Returns true only while the entity is in the cynevo:pleiades_reid_trial dimension and its
 * electraTrialCompleted flag is not set. An entity without the player-variables capability is
 * checked against default variables instead.
 */
package net.cynevo.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class ReidAstreaPlayerAttackConditionsProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("cynevo:pleiades_reid_trial"))
				&& !((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).electraTrialCompleted == true)) {
			return true;
		}
		return false;
	}
}
