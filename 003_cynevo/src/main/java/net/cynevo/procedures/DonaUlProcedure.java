/*
 * Builds a hollow dome of DONA_EARTH_BLOCK in two passes of the same loops: the first fills an
 * ellipsoid, and the second runs over a smaller ellipsoid inside it and turns its DONA_EARTH_BLOCK
 * back into Blocks.f_50016_.
 */
package net.cynevo.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.cynevo.init.CynevoModBlocks;

public class DonaUlProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double donaX = 0;
		double donaZ = 0;
		double iteration = 0;
		double ring = 0;
		ring = 0;
		// First pass builds the dome, second pass clears a smaller dome inside it
		for (int index0 = 0; index0 < 2; index0++) {
			// Pass one uses radii 3 and 4 and covers heights 0 to 3. Pass two, with ring set to 1,
			// uses radii 2 and 3 and covers heights 0 to 2.
			int horizontalRadius = (int) (4 - ring) - 1;
			int verticalRadius = (int) (4 - ring);
			int yIterations = verticalRadius;
			for (int index1 = 0; index1 < yIterations; index1++) {
				if (index1 != verticalRadius) {
					for (int xi = -horizontalRadius; xi <= horizontalRadius; xi++) {
						for (int zi = -horizontalRadius; zi <= horizontalRadius; zi++) {
							double distanceSq = (double) (xi * xi) / (horizontalRadius * horizontalRadius) + (double) (index1 * index1) / (verticalRadius * verticalRadius)
									+ (double) (zi * zi) / (horizontalRadius * horizontalRadius);
							if (distanceSq <= 1.0) {
								if (world.m_46859_(BlockPos.m_274561_(x + xi, y + index1, z + zi))) {
									world.m_7731_(BlockPos.m_274561_(x + xi, y + index1, z + zi), CynevoModBlocks.DONA_EARTH_BLOCK.get().m_49966_(), 3);
								}
								// For example, (3,0,0) scores 9/9 = 1 in pass one but 9/4 in pass
								// two, so it remains as wall. (2,0,0) scores 4/4 and is reverted.
								if (ring == 1.0) {
									if ((world.m_8055_(BlockPos.m_274561_(x + xi, y + index1, z + zi))).m_60734_() == CynevoModBlocks.DONA_EARTH_BLOCK
											.get()) {
										world.m_7731_(BlockPos.m_274561_(x + xi, y + index1, z + zi), Blocks.f_50016_.m_49966_(), 3);
									}
								}
							}
						}
					}
				}
			}
			ring = 1;
		}
	}
}
