/*
 * Renders the UnseenHandDouble entity via GeckoLib from its model class, giving it a shadow of
 * radius 0.5.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.UnseenHandDoubleEntity;
import net.cynevo.entity.model.UnseenHandDoubleModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class UnseenHandDoubleRenderer extends GeoEntityRenderer<UnseenHandDoubleEntity> {
	public UnseenHandDoubleRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new UnseenHandDoubleModel());
		// Set after super so it replaces the base shadow.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(UnseenHandDoubleEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
