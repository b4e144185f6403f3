/*
 * Defines a block type whose fixed properties, set in its constructor, include the bass drum sound
 * that a note block above it plays.
 */
package net.cynevo.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class MeteorBlock extends Block {
	public MeteorBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60999_().m_60913_(5f, 10f).m_60918_(SoundType.f_56742_));
	}
}
