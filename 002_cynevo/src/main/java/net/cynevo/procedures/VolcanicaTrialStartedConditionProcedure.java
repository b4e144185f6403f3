/*
 * Returns the DATA_TrialStarted flag of a TrialVolcanicaEntity, which the attack handler sets on
 * any hit; other or null entities give false.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.entity.TrialVolcanicaEntity;

public class VolcanicaTrialStartedConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof TrialVolcanicaEntity _datEntB ? _datEntB.m_20088_().m_135370_(TrialVolcanicaEntity.DATA_TrialStarted) : false);
	}
}
