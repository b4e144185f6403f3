// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.level.levelgen.structure.templatesystem;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

/** Blocks at offsets, placed relative to a corner; the game's structure files are not read here. */
public class StructureTemplate {
	private final List<BlockPos> offsets = new ArrayList<>();
	private final List<BlockState> states = new ArrayList<>();

	public void add(BlockPos offset, BlockState state) {
		offsets.add(offset);
		states.add(state);
	}

	public boolean m_230328_(ServerLevelAccessor level, BlockPos corner, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		for (int i = 0; i < offsets.size(); i++) {
			BlockPos o = offsets.get(i);
			level.m_7731_(corner.m_7918_(o.m_123341_(), o.m_123342_(), o.m_123343_()), states.get(i), flags);
		}
		return true;
	}
}
