/*
 * A sugar-cane-style plant that grows upward on random ticks into a column at most three blocks
 * tall. It burns readily and breaks when pushed. Growth uses the age property inherited from
 * SugarCaneBlock and is gated by Forge's crop-growth hook.
 */
package net.cynevo.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.PlantType;

public class BoccoFruitBlock extends SugarCaneBlock {
	public BoccoFruitBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60977_().m_60918_(SoundType.f_56740_).m_60966_().m_60910_().m_222979_(BlockBehaviour.OffsetType.XZ).m_278166_(PushReaction.DESTROY));
	}

	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 100;
	}

	@Override
	public BlockPathTypes getBlockPathType(BlockState state, BlockGetter world, BlockPos pos, Mob entity) {
		return BlockPathTypes.WALKABLE;
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 60;
	}

	@Override
	public PlantType getPlantType(BlockGetter world, BlockPos pos) {
		return PlantType.PLAINS;
	}

	@Override
	public void m_213898_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		// Nothing happens unless the space directly above is empty.
		if (world.m_46859_(pos.m_7494_())) {
			int i;
			// Counts this block plus identical blocks stacked below it, so a lone block leaves i
			// at 1 and the top of a two-block stack leaves i at 2.
			for (i = 1; world.m_8055_(pos.m_6625_(i)).m_60713_(this); ++i) {
			}
			// Growth stops once the top sits on two of its kind (i reaches 3).
			if (i < 3) {
				int j = (Integer) blockstate.m_61143_(f_57164_);
				if (ForgeHooks.onCropsGrowPre(world, pos, blockstate, true)) {
					// Age rises one step per allowed tick, and at 15 a new block goes above and
					// this one resets to 0, so 16 allowed ticks add one block.
					if (j == 15) {
						world.m_46597_(pos.m_7494_(), m_49966_());
						world.m_7731_(pos, (BlockState) blockstate.m_61124_(f_57164_, 0), 4);
					} else {
						world.m_7731_(pos, (BlockState) blockstate.m_61124_(f_57164_, j + 1), 4);
					}
				}
			}
		}
	}

}
