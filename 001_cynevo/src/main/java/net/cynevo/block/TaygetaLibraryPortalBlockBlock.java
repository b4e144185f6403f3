/*
 * A block whose m_7892_ hook passes the world and the entity involved to
 * TaygetaLibraryPortalBlockCollisionProcedure, without any position. m_60910_ in its properties
 * also appears in WitchTeaPartyPortalBlock.
 */
package net.cynevo.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.cynevo.procedures.TaygetaLibraryPortalBlockCollisionProcedure;

public class TaygetaLibraryPortalBlockBlock extends Block {
	public TaygetaLibraryPortalBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56744_).m_60913_(-1, 3600000f).m_60910_());
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		// Every entity reaches the procedure, on any side. This block does none of the cooldown or
		// ServerPlayer filtering that WitchTeaPartyPortalBlock does.
		TaygetaLibraryPortalBlockCollisionProcedure.execute(world, entity);
	}
}
