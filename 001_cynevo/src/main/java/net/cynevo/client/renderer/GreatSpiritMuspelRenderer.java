/*
 * Renders the entity through GeckoLib with a GreatSpiritMuspelModel. The constructor sets the
 * inherited f_114477_ field, and each render type is built from the entity's texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.GreatSpiritMuspelEntity;
import net.cynevo.entity.model.GreatSpiritMuspelModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GreatSpiritMuspelRenderer extends GeoEntityRenderer<GreatSpiritMuspelEntity> {
	public GreatSpiritMuspelRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new GreatSpiritMuspelModel());
		// 0.5f, matching the other GeckoLib renderers in this package.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(GreatSpiritMuspelEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is not read; the render type wraps getTextureLocation(animatable)
		// with RenderType.m_110473_.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
