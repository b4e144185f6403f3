/*
 * Spawn check that passes when the position's m_46861_ test holds and either the holder returned
 * for that position matches cynevo:augria_sand_dunes or the world's m_46461_ test is false. A
 * world that is not a Level counts as false, so it passes the second part.
 */
package net.cynevo.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class MabeastSpawnConditionsProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_46861_(BlockPos.m_274561_(x, y, z)) && (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("cynevo:augria_sand_dunes"))
				|| !(world instanceof Level _lvl8 && _lvl8.m_46461_()))) {
			return true;
		}
		return false;
	}
}
