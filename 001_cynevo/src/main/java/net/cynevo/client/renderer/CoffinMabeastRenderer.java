/*
 * Renders the entity through GeckoLib with a CoffinMabeastModel. The constructor sets the
 * inherited f_114477_ field, and the render type is built from the entity's own texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.CoffinMabeastEntity;
import net.cynevo.entity.model.CoffinMabeastModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CoffinMabeastRenderer extends GeoEntityRenderer<CoffinMabeastEntity> {
	public CoffinMabeastRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new CoffinMabeastModel());
		// Same 0.5f as the other GeckoLib renderers here.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(CoffinMabeastEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The passed texture is not read; the type comes from getTextureLocation(animatable)
		// through RenderType.m_110473_.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
