/*
 * Draws the harmonizer block entity in the world through GeckoLib, using ManaHarmonizerBlockModel
 * for its files.
 */
package net.cynevo.block.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.block.entity.ManaHarmonizerTileEntity;
import net.cynevo.block.model.ManaHarmonizerBlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class ManaHarmonizerTileRenderer extends GeoBlockRenderer<ManaHarmonizerTileEntity> {
	public ManaHarmonizerTileRenderer() {
		super(new ManaHarmonizerBlockModel());
	}

	@Override
	public RenderType getRenderType(ManaHarmonizerTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The render type is taken from the model's texture rather than the texture argument, so
		// both stay in step.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

}
