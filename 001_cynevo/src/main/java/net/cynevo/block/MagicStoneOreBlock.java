/*
 * A block with no hooks. Besides the BASEDRUM instrument and 3f, 3f, its chain adds m_60999_,
 * which among these blocks only MeteorBlock shares.
 */
package net.cynevo.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class MagicStoneOreBlock extends Block {
	public MagicStoneOreBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60999_().m_60913_(3f, 3f).m_60918_(SoundType.f_56742_));
	}
}
