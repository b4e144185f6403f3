/*
 * Death handler for the white whale that scatters plasma drops at the death point and removes
 * nearby clones. It acts only on a server level.
 */
package net.cynevo.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.cynevo.entity.HakugeiCloneEntity;
import net.cynevo.init.CynevoModItems;

public class HakugeiEntityDiesProcedure {
	/**
	 * The white whale drops five mabeast plasma plus one per looting level of the killer, and its
	 * clones within 64 blocks vanish with it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		if (world instanceof ServerLevel _level) {
			// The bound is 5 plus the enchantment level on the killer's main-hand item. A
			// non-living or null killer reads an empty stack at level 0. So a level 3 weapon gives
			// 8 drops and no killer gives 5.
			for (int index0 = 0; index0 < 5 + (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44982_); index0++) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.MABEAST_PLASMA.get()));
				// Ten-tick pickup delay on each drop.
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			// Searches a box reaching 64 blocks each way around the death point and removes every
			// clone it finds.
			for (Entity entityiterator : world.m_6443_(HakugeiCloneEntity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(64), e -> true)) {
				entityiterator.m_146870_();
			}
		}
	}
}
