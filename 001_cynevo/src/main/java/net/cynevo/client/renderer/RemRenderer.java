/*
 * Renders the Rem entity through GeckoLib from its model class, with a 0.5 shadow radius.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.RemEntity;
import net.cynevo.entity.model.RemModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RemRenderer extends GeoEntityRenderer<RemEntity> {
	public RemRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new RemModel());
		// Overrides the shadow set by the base constructor.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(RemEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
