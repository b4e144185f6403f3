/*
 * Draws the Shaula entity via GeckoLib from its model class, with a shadow radius of 0.5 and
 * translucent rendering.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.ShaulaEntity;
import net.cynevo.entity.model.ShaulaModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ShaulaRenderer extends GeoEntityRenderer<ShaulaEntity> {
	public ShaulaRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ShaulaModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(ShaulaEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
