/*
 * Renders the PetelgeuseSpider entity through GeckoLib from its model class, casting a 0.5 radius
 * shadow.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.PetelgeuseSpiderEntity;
import net.cynevo.entity.model.PetelgeuseSpiderModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PetelgeuseSpiderRenderer extends GeoEntityRenderer<PetelgeuseSpiderEntity> {
	public PetelgeuseSpiderRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new PetelgeuseSpiderModel());
		// Overrides the shadow left by the base constructor.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(PetelgeuseSpiderEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
