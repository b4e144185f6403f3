/*
 * Renders the Sylphy entity through GeckoLib from its model class, casting a shadow of radius 0.5.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.SylphyEntity;
import net.cynevo.entity.model.SylphyModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SylphyRenderer extends GeoEntityRenderer<SylphyEntity> {
	public SylphyRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SylphyModel());
		// Overrides the base constructor's shadow value.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(SylphyEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
