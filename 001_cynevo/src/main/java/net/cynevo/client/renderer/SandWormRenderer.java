/*
 * Renders the SandWorm entity with GeckoLib from its model class and a 0.5 shadow radius.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.SandWormEntity;
import net.cynevo.entity.model.SandWormModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SandWormRenderer extends GeoEntityRenderer<SandWormEntity> {
	public SandWormRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SandWormModel());
		// Replaces the shadow left by the base constructor.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(SandWormEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
