/*
 * A block whose m_6227_ hook receives the player, hand and hit result. It hands the world, the
 * block's x, y and z, and the player to MaiaMonolithRightClickedProcedure.
 */
package net.cynevo.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.cynevo.procedures.MaiaMonolithRightClickedProcedure;

public class MaiaMonolithBlock extends Block {
	public MaiaMonolithBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(-1, 3600000f).m_60955_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The superclass result is discarded and SUCCESS is returned unconditionally. There is no
		// ServerPlayer check here, unlike ManaHarmonizerBlock, so the procedure is called on
		// whichever side the hook fires.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		MaiaMonolithRightClickedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		return InteractionResult.SUCCESS;
	}
}
