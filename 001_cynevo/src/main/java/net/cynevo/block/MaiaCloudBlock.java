/*
 * A bare block that shares the -1, 3600000f pair with the monolith blocks but uses its own sound,
 * f_56745_.
 */
package net.cynevo.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MaiaCloudBlock extends Block {
	public MaiaCloudBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56745_).m_60913_(-1, 3600000f));
	}
}
