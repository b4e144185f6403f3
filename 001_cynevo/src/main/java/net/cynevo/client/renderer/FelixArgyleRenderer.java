/*
 * Renders the entity through GeckoLib with a FelixArgyleModel, setting the inherited f_114477_
 * field and building its render type from the entity's texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.FelixArgyleEntity;
import net.cynevo.entity.model.FelixArgyleModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FelixArgyleRenderer extends GeoEntityRenderer<FelixArgyleEntity> {
	public FelixArgyleRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FelixArgyleModel());
		// Same 0.5f as the sibling GeckoLib renderers.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(FelixArgyleEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Uses getTextureLocation(animatable) rather than the texture argument, wrapped by
		// RenderType.m_110473_.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
