/*
 * Renders the entity through GeckoLib with a GreatSpiritPuckModel. The constructor sets the
 * inherited f_114477_ field, and each render type is built from the entity's texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.GreatSpiritPuckEntity;
import net.cynevo.entity.model.GreatSpiritPuckModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GreatSpiritPuckRenderer extends GeoEntityRenderer<GreatSpiritPuckEntity> {
	public GreatSpiritPuckRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new GreatSpiritPuckModel());
		// 0.5f, as the other GeckoLib renderers here set.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(GreatSpiritPuckEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The passed texture goes unread; the type wraps getTextureLocation(animatable) with
		// RenderType.m_110473_.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
