/*
 * Handles Subaru's death by first letting SubordinateEntityDiesProcedure update the owner's
 * counters, then rolling item drops at the death position. The drop odds rise with the level of
 * the f_44982_ enchantment on the stack taken from sourceentity through m_21205_. The empty stack
 * is used when the source is not a LivingEntity. One roll decides a MYSTERIOUS_METIA drop, and
 * three independent rolls decide the track suit chestplate, leggings and boots, so zero to four
 * items can appear. Items are spawned only when world is a ServerLevel.
 */
package net.cynevo.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModItems;

public class SubaruDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Runs before any drop roll, so the owner bookkeeping happens even when nothing drops; it
		// changes nothing unless the entity is a flagged, tamed subordinate with an owner.
		SubordinateEntityDiesProcedure.execute(entity);
		if (EnchantmentHelper.m_44843_(Enchantments.f_44982_, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
			// With enchantment level L the drop chance is 0.1 + L/10, so level 1 gives 0.2 and
			// level 3 gives 0.4. From level 9 the threshold reaches zero or below, so the drop
			// becomes almost certain.
			if (Math.random() > 0.9 - (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44982_) / 10.0) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.MYSTERIOUS_METIA.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (Math.random() < 0.1) {
			// Reached on the unenchanted path only after the flat 0.1 roll succeeds, which matches
			// what the enchanted formula would give at level 0.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.MYSTERIOUS_METIA.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (EnchantmentHelper.m_44843_(Enchantments.f_44982_, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
			// Each armour piece is rolled on its own at 0.4 + L/10. At level 2 that gives 0.6 per
			// piece, and all three drop together with probability 0.216. From level 6 the
			// threshold is zero or below.
			if (Math.random() > 0.6 - (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44982_) / 10.0) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.TRACK_SUIT_CHESTPLATE.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() > 0.6 - (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44982_) / 10.0) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.TRACK_SUIT_LEGGINGS.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() > 0.6 - (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44982_) / 10.0) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.TRACK_SUIT_BOOTS.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else {
			// Without the enchantment each piece is rolled independently at a flat 0.4.
			if (Math.random() < 0.4) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.TRACK_SUIT_CHESTPLATE.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.4) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.TRACK_SUIT_LEGGINGS.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.4) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.TRACK_SUIT_BOOTS.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
