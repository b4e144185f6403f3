// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.level.block;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/** A crop that grows from age 0 to 7 on random ticks while it stands on farmland. */
public class CropBlock extends Block {
	public static final IntegerProperty f_52244_ = BlockStateProperties.f_61409_;

	public CropBlock(Properties properties) {
		super(properties);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_52244_);
	}

	@Override
	public boolean m_6724_(BlockState state) {
		return state.m_61143_(f_52244_) < 7;
	}

	/** One age in three random ticks, on farmland only. */
	@Override
	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		if (level.m_8055_(pos.m_7495_()).m_60734_() == Blocks.f_50093_ && random.m_188503_(3) == 0)
			level.m_7731_(pos, state.m_61124_(f_52244_, state.m_61143_(f_52244_) + 1), 2);
	}
}
