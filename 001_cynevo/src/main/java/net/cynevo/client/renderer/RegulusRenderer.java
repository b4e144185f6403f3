/*
 * Renders the Regulus entity via GeckoLib from its model class, with a 0.5 shadow and a
 * translucent render type.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.RegulusEntity;
import net.cynevo.entity.model.RegulusModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RegulusRenderer extends GeoEntityRenderer<RegulusEntity> {
	public RegulusRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new RegulusModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(RegulusEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
