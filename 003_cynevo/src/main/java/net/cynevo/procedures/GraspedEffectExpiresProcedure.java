/*
 * Ends a grasp by setting GrasperID to "None" and calling m_20242_(false), which undoes the true
 * set on each grasped tick. An UnseenHandBlockEntity also takes 40 damage once the queued delay of
 * 40 has passed.
 */
package net.cynevo.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.CynevoMod;
import net.cynevo.entity.UnseenHandBlockEntity;

public class GraspedEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128359_("GrasperID", "None");
		entity.m_20242_(false);
		if (entity instanceof UnseenHandBlockEntity) {
			CynevoMod.queueServerWork(40, () -> {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 40);
			});
		}
	}
}
