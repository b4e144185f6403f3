/*
 * A hard, piston-blocking block with hardness 5 and blast resistance 20. It fully absorbs light
 * and runs a placement procedure each time it is put into the world.
 */
package net.cynevo.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.cynevo.procedures.DonaEarthBlockBlockAddedProcedure;

public class DonaEarthBlockBlock extends Block {
	public DonaEarthBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_284180_(MapColor.f_283762_).m_60913_(5f, 20f).m_60918_(SoundType.f_56739_).m_278166_(PushReaction.BLOCK));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// 15 makes the block stop all light passing through it, whatever its state or position.
		return 15;
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		// Base placement handling runs first. The procedure then receives only the world and the
		// integer block coordinates, not the new or old state.
		super.m_6807_(blockstate, world, pos, oldState, moving);
		DonaEarthBlockBlockAddedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
