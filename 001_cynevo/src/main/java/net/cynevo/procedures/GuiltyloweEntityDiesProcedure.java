/*
 * Spawns kill drops at the given coordinates: one MABEAST_PLASMA stack first, then a series of
 * random rolls that can add more plasma and GUILTYLOWE_HIDE. A null killer returns before anything
 * drops.
 */
package net.cynevo.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModItems;

public class GuiltyloweEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// On any level other than a ServerLevel nothing is spawned, here or in the loop, though
		// the loop still rolls.
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.MABEAST_PLASMA.get()));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		// extra drop rolls scale with the killer's looting level
		for (int index0 = 0; index0 < 2 + (sourceentity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44982_); index0++) {
			// The rolls are independent. At level 0 there are 2 rolls, each with a 70% chance of
			// plasma and a 50% chance of hide, which averages 1.4 extra plasma and 1 hide; level 3
			// gives 5 rolls.
			if (Math.random() < 0.7) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.MABEAST_PLASMA.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.5) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.GUILTYLOWE_HIDE.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
