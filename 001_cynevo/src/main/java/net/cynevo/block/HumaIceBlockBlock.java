/*
 * A block whose m_6807_ hook, after the superclass call, passes the world and the block's integer
 * coordinates to HumaIceBlockBlockAddedProcedure.
 */
package net.cynevo.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.cynevo.procedures.HumaIceBlockBlockAddedProcedure;

public class HumaIceBlockBlock extends Block {
	public HumaIceBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56744_).m_60913_(0.5f, 0.5f));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// The position is split into separate x, y and z ints because the procedure takes
		// coordinates, not a BlockPos.
		HumaIceBlockBlockAddedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
