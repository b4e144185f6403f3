/*
 * The only Taygeta monolith here with no interaction hook; it carries just the shared f_56742_,
 * -1, 3600000f and m_60955_ property chain.
 */
package net.cynevo.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TaygetaMonolithBlock extends Block {
	public TaygetaMonolithBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(-1, 3600000f).m_60955_());
	}
}
