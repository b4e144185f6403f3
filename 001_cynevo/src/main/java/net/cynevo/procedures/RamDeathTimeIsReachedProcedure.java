/*
 * Drops loot where the Ram entity died and then runs the shared subordinate-death handling. Each
 * of the four maid-uniform pieces gets its own roll, and PYROXENE_WAND gets a separate chance from
 * Math.random(). Items spawn only when world is a ServerLevel. Each one is created as an
 * ItemEntity at x, y, z, gets m_32010_(10), and is then added through m_7967_.
 */
package net.cynevo.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModItems;

public class RamDeathTimeIsReachedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// A death with no source entity returns here, so it drops nothing and never reaches
		// SubordinateEntityDiesProcedure.
		if (entity == null || sourceentity == null)
			return;
		// Each piece gets its own roll; looting on the killer's weapon raises the chance
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 10) >= 10 - (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44982_)) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.MAID_UNIFORM_HELMET.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 10) >= 10 - (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44982_)) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.MAID_UNIFORM_CHESTPLATE.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 10) >= 10 - (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44982_)) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.MAID_UNIFORM_LEGGINGS.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 10) >= 10 - (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44982_)) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.MAID_UNIFORM_BOOTS.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		// This chance does not depend on the killer's weapon: Math.random() below 0.1, for example
		// 0.05, drops the wand.
		if (Math.random() < 0.1) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.PYROXENE_WAND.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		// This runs after all five drop checks, whatever they produced.
		SubordinateEntityDiesProcedure.execute(entity);
	}
}
