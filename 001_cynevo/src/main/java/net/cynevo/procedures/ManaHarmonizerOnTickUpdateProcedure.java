/*
 * Each call runs the magic-stone input, input and harmonizing-display procedures for the block at
 * x, y, z, always in that order.
 */
package net.cynevo.procedures;

import net.minecraft.world.level.LevelAccessor;

public class ManaHarmonizerOnTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		ManaHarmonizerMagicStoneInputProcedure.execute(world, x, y, z);
		ManaHarmonizerInputsProcedure.execute(world, x, y, z);
		ManaHarmonizerHarmonizingDisplayProcedure.execute(world, x, y, z);
	}
}
