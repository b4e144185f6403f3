/*
 * Renders the UnseenHandQuad entity through GeckoLib with its model class and a 0.5 shadow radius.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.UnseenHandQuadEntity;
import net.cynevo.entity.model.UnseenHandQuadModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class UnseenHandQuadRenderer extends GeoEntityRenderer<UnseenHandQuadEntity> {
	public UnseenHandQuadRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new UnseenHandQuadModel());
		// Overrides the shadow left by the base constructor.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(UnseenHandQuadEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
