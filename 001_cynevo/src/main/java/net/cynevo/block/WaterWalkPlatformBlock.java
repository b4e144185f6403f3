/*
 * A bare block with the same chain as HumaIceBlockBlock (sound f_56744_ and 0.5f, 0.5f) but with
 * no placement hook.
 */
package net.cynevo.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WaterWalkPlatformBlock extends Block {
	public WaterWalkPlatformBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56744_).m_60913_(0.5f, 0.5f));
	}
}
