/*
 * Handles this NPC's death. It first passes the dead entity to SubordinateEntityDiesProcedure,
 * then rolls three separate drops at x, y, z, one for each healer dress piece. Each roll succeeds
 * with chance 0.2 times a multiplier taken from the enchantment on the killer's main-hand item, so
 * anything from zero to three pieces can appear.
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

public class FelixArgyleDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Without a killer entity nothing runs, not even the subordinate death handler.
		if (entity == null || sourceentity == null)
			return;
		double lootmultiplier = 0;
		SubordinateEntityDiesProcedure.execute(entity);
		lootmultiplier = 1;
		// Looting on the killer's main hand item raises each drop chance
		if (EnchantmentHelper.m_44843_(Enchantments.f_44982_,
				sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0) {
			// Dividing by 2.0 keeps the half step. Level 1 gives 1.5, and level 3 gives 1 + 1.5 =
			// 2.5, so each piece drops at 0.5. From level 8 the chance reaches 1.0.
			lootmultiplier = lootmultiplier + (double) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.getEnchantmentLevel(Enchantments.f_44982_) / 2.0);
		}
		if (Math.random() < 0.2 * lootmultiplier) {
			// Items spawn only on a ServerLevel. On any other accessor the roll is used up and
			// nothing appears.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.HEALER_DRESS_CHESTPLATE.get()));
				entityToSpawn.m_32010_((int) 10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (Math.random() < 0.2 * lootmultiplier) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.HEALER_DRESS_LEGGINGS.get()));
				entityToSpawn.m_32010_((int) 10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (Math.random() < 0.2 * lootmultiplier) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.HEALER_DRESS_BOOTS.get()));
				entityToSpawn.m_32010_((int) 10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
