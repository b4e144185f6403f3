/*
 * Spawns the loot for a Reid Astrea death at the given coordinates, after first running the shared
 * subordinate-death handling. One stick item drops whenever the world is a ServerLevel. The
 * chestplate, leggings and boots each roll independently, and the Looting level on the entity's
 * main-hand item raises those three chances. Every drop is an item entity with a pickup delay of
 * 10 ticks. Nothing spawns when the world is not a ServerLevel.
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

public class ReidAstreaDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		SubordinateEntityDiesProcedure.execute(entity);
		// Looting is read from the main-hand stack of the passed entity. A non-living entity uses
		// an empty stack instead, which gives level zero and takes the else branch.
		if (EnchantmentHelper.m_44843_(Enchantments.f_44982_, entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.REID_STICKS.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			// Each armor piece drops when a random value in [0, 1) is above 0.5 minus level/10.
			// Looting 1 sets that cutoff to 0.4 (about 60%), and Looting 3 sets it to 0.2 (about
			// 80%). At level 5 or more the cutoff is zero or below, so the piece always drops.
			if (Math.random() > 0.5 - (entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44982_) / 10.0) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.REID_ARMOR_CHESTPLATE.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() > 0.5 - (entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44982_) / 10.0) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.REID_ARMOR_LEGGINGS.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() > 0.5 - (entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44982_) / 10.0) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.REID_ARMOR_BOOTS.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.REID_STICKS.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			// Without Looting, each armor piece has its own chance of just under 50%.
			if (Math.random() > 0.5) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.REID_ARMOR_CHESTPLATE.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() > 0.5) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.REID_ARMOR_LEGGINGS.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() > 0.5) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.REID_ARMOR_BOOTS.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
