/*
 * Renders WitchCultistEntity through GeckoLib's GeoEntityRenderer, giving it a fresh
 * WitchCultistModel and a render type based on the entity's texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.WitchCultistEntity;
import net.cynevo.entity.model.WitchCultistModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class WitchCultistRenderer extends GeoEntityRenderer<WitchCultistEntity> {
	public WitchCultistRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new WitchCultistModel());
		// Assigned after super, so 0.5f is the f_114477_ value that stays in effect for this
		// renderer.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(WitchCultistEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The passed-in texture is disregarded; the render type comes from
		// getTextureLocation(animatable) instead, and bufferSource plays no part.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
