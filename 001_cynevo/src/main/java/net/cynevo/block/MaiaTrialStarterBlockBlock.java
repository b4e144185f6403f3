package net.cynevo.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.cynevo.procedures.MaiaTrialStarterBlockWalksOnBlockProcedure;

/**
 * A block that passes each entity reported by its m_141947_ hook, together with the world and the
 * block's coordinates, to MaiaTrialStarterBlockWalksOnBlockProcedure.
 */
public class MaiaTrialStarterBlockBlock extends Block {
	public MaiaTrialStarterBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(-1, 3600000f));
	}

	@Override
	public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		super.m_141947_(world, pos, blockstate, entity);
		// No filtering happens here: every entity type reaches the procedure, on whichever side
		// the hook runs.
		MaiaTrialStarterBlockWalksOnBlockProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
	}
}
