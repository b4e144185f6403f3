/*
 * Renders the PetelgeuseRomaneeConti entity with GeckoLib from its model class, with a shadow of
 * radius 0.5.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.PetelgeuseRomaneeContiEntity;
import net.cynevo.entity.model.PetelgeuseRomaneeContiModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PetelgeuseRomaneeContiRenderer extends GeoEntityRenderer<PetelgeuseRomaneeContiEntity> {
	public PetelgeuseRomaneeContiRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new PetelgeuseRomaneeContiModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(PetelgeuseRomaneeContiEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
