/*
 * Drops loot at the given position on a server level: one Gospel item every time, then two
 * separate 50% rolls that can each add one Cultist Dagger.
 */
package net.cynevo.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModItems;

public class LyeBatenkaitosDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack((ItemLike) CynevoModItems.THE_GOSPEL.get()));
			entityToSpawn.m_32010_((int) 10);
			_level.m_7967_(entityToSpawn);
		}
		// The two rolls are independent, so the chance of no dagger is 25%, one dagger 50%, and
		// two daggers 25%. On a non-server level the rolls still run, but nothing spawns.
		if (Math.random() < 0.5) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack((ItemLike) CynevoModItems.CULTIST_DAGGER.get()));
				entityToSpawn.m_32010_((int) 10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (Math.random() < 0.5) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack((ItemLike) CynevoModItems.CULTIST_DAGGER.get()));
				entityToSpawn.m_32010_((int) 10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
