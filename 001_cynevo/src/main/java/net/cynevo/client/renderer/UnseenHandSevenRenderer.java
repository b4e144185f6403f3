/*
 * Draws UnseenHandSevenEntity through GeckoLib's GeoEntityRenderer, pairing each renderer instance
 * with its own new UnseenHandSevenModel and choosing the render type from the entity's texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.UnseenHandSevenEntity;
import net.cynevo.entity.model.UnseenHandSevenModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class UnseenHandSevenRenderer extends GeoEntityRenderer<UnseenHandSevenEntity> {
	public UnseenHandSevenRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new UnseenHandSevenModel());
		// f_114477_ is assigned after super returns, so 0.5f replaces whatever the base
		// constructor stored there.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(UnseenHandSevenEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture and bufferSource parameters go unused; the texture is fetched again with
		// getTextureLocation(animatable) and passed to RenderType.m_110473_.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
