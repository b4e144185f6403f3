/*
 * Drops centaur loot at the given position when the level is a ServerLevel. One MABEAST_PLASMA and
 * one MABEAST_HORN always drop, then random extra rolls whose count grows with the f_44982_
 * enchantment level of the killer's m_21205_ item. A null killer drops nothing, not even the
 * guaranteed items.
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

public class CentaurEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.MABEAST_PLASMA.get()));
			// Every ItemEntity created here gets m_32010_(10) before m_7967_ adds it to the level.
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.MABEAST_HORN.get()));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		// Plasma gets 4 + level rolls at 70%, then horns get 1 + level rolls at 50%. With level 2
		// that is 6 and 3 rolls, about 4.2 extra plasma and 1.5 extra horns on average.
		for (int index0 = 0; index0 < (int) (4 + (sourceentity instanceof LivingEntity _sourceEntity ? _sourceEntity.m_21205_() : ItemStack.f_41583_)
				.getEnchantmentLevel(Enchantments.f_44982_)); index0++) {
			if ((Math.random()) < 0.7) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.MABEAST_PLASMA.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		for (int index1 = 0; index1 < (int) (1 + (sourceentity instanceof LivingEntity _sourceEntity ? _sourceEntity.m_21205_() : ItemStack.f_41583_)
				.getEnchantmentLevel(Enchantments.f_44982_)); index1++) {
			if ((Math.random()) < 0.5) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.MABEAST_HORN.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
