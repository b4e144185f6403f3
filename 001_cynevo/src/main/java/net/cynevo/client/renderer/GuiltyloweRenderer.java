/*
 * Renders the entity through GeckoLib with a GuiltyloweModel, setting the inherited f_114477_
 * field and building the render type from the entity's texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.GuiltyloweEntity;
import net.cynevo.entity.model.GuiltyloweModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GuiltyloweRenderer extends GeoEntityRenderer<GuiltyloweEntity> {
	public GuiltyloweRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new GuiltyloweModel());
		// Same 0.5f as the other GeckoLib renderers here.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(GuiltyloweEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the texture argument and wraps getTextureLocation(animatable) with
		// RenderType.m_110473_ instead.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
