// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.level;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public interface BlockGetter {
	BlockState m_8055_(BlockPos pos);

	BlockEntity m_7702_(BlockPos pos);

	BlockHitResult m_45547_(ClipContext context);

	default BlockState getBlockState(BlockPos pos) {
		return m_8055_(pos);
	}

	default BlockEntity getBlockEntity(BlockPos pos) {
		return m_7702_(pos);
	}
}
