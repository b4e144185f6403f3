/*
 * Rolls death loot for an entity killed by sourceentity, spawning each drop as an item entity at
 * the given position. Each of the four maid-uniform armor pieces gets its own Looting-scaled roll,
 * and the morning star gets a flat 5% chance. Items spawn only on a ServerLevel. After the loot
 * rolls, the dying entity is passed to SubordinateEntityDiesProcedure.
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

public class RemDeathTimeIsReachedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both the dying entity and the killer are required. A death with no source entity drops
		// nothing and also skips SubordinateEntityDiesProcedure.
		if (entity == null || sourceentity == null)
			return;
		// Each uniform piece drops with a 10% base chance, raised by the Looting level of the killer's main-hand item
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 10) >= 10 - (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44982_) && world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.MAID_UNIFORM_HELMET.get()));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		// Each piece rolls independently, so one kill can yield anywhere from none to all four
		// pieces.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 10) >= 10 - (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44982_) && world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.MAID_UNIFORM_CHESTPLATE.get()));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 10) >= 10 - (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44982_) && world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.MAID_UNIFORM_LEGGINGS.get()));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 10) >= 10 - (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44982_) && world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.MAID_UNIFORM_BOOTS.get()));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		// The morning star ignores Looting: Math.random() below 0.05 gives a fixed 5% chance.
		if (Math.random() < 0.05 && world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.MORNING_STAR.get()));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		// Runs after all the drop rolls, whether or not any item dropped.
		SubordinateEntityDiesProcedure.execute(entity);
	}
}
