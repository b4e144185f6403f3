/*
 * Rewards the killer of a creature with mabeast plasma: one guaranteed drop plus a 25% roll per
 * pass, where the pass count is 1 plus an enchantment level on the killer's item. It also
 * schedules removal of the CURSED effect from the killer.
 */
package net.cynevo.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.CynevoMod;
import net.cynevo.init.CynevoModItems;
import net.cynevo.init.CynevoModMobEffects;

public class WolgarmEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// Reached only with a non-null killer, so a kill without one drops nothing; the CURSED
		// removal is queued with 60 passed to CynevoMod.queueServerWork rather than done at once.
		CynevoMod.queueServerWork(60, () -> {
			if (sourceentity instanceof LivingEntity _entity)
				_entity.m_21195_(CynevoModMobEffects.CURSED.get());
		});
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.MABEAST_PLASMA.get()));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		// Level 3 of Enchantments.f_44982_ on the item gives four 25% rolls, one extra plasma on
		// average.
		for (int index0 = 0; index0 < (int) (1 + (sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44982_)); index0++) {
			if (Math.random() < 0.25) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.MABEAST_PLASMA.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
