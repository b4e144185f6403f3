/*
 * Renders the PetelgeuseFinger entity via GeckoLib from its model class, with a 0.5 shadow radius.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.PetelgeuseFingerEntity;
import net.cynevo.entity.model.PetelgeuseFingerModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PetelgeuseFingerRenderer extends GeoEntityRenderer<PetelgeuseFingerEntity> {
	public PetelgeuseFingerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new PetelgeuseFingerModel());
		// Written after super so it overrides the base constructor's shadow value.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(PetelgeuseFingerEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
