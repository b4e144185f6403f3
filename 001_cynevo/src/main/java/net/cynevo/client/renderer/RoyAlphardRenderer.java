/*
 * Renders the RoyAlphard entity through GeckoLib using its model class and a shadow radius of 0.5.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.RoyAlphardEntity;
import net.cynevo.entity.model.RoyAlphardModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RoyAlphardRenderer extends GeoEntityRenderer<RoyAlphardEntity> {
	public RoyAlphardRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new RoyAlphardModel());
		// Set after super so it replaces the base constructor's shadow.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(RoyAlphardEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
