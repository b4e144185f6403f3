/*
 * Renders the entity through GeckoLib with a BeatriceModel, setting the inherited f_114477_ field
 * and building the render type from the entity's texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.BeatriceEntity;
import net.cynevo.entity.model.BeatriceModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BeatriceRenderer extends GeoEntityRenderer<BeatriceEntity> {
	public BeatriceRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BeatriceModel());
		// Uses the same 0.5f as the other GeckoLib renderers here.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(BeatriceEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the passed texture and calls getTextureLocation(animatable) again before
		// wrapping it with RenderType.m_110473_.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
