/*
 * Defines a block type whose properties are fixed once, in its no-argument constructor, by one
 * chained builder call passed to super.
 */
package net.cynevo.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MasterManaCrystalBlock extends Block {
	public MasterManaCrystalBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56744_).m_60913_(3f, 5f).m_60955_());
	}
}
