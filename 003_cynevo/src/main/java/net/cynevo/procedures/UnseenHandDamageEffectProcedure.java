/*
 * Deals delayed damage. The task goes to CynevoMod.queueServerWork with delay argument 10, then
 * hurts OtherEntity through m_6469_ with a DamageTypes.f_268464_ source attributed to
 * UnseenHandEntity.
 */
package net.cynevo.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.CynevoMod;

public class UnseenHandDamageEffectProcedure {
	public static void execute(LevelAccessor world, Entity UnseenHandEntity, Entity OtherEntity, double doubleDamage) {
		if (UnseenHandEntity == null || OtherEntity == null)
			return;
		// Only the null check happens now. world and both entities are captured as they are at
		// this moment and used when the task runs.
		CynevoMod.queueServerWork(10, () -> {
			OtherEntity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), UnseenHandEntity), (float) doubleDamage);
		});
	}
}
