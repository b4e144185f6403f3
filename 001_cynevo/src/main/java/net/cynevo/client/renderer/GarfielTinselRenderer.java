/*
 * Renders the entity through GeckoLib with a GarfielTinselModel. The constructor sets the
 * inherited f_114477_ field, and the render type is built from the entity's own texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.GarfielTinselEntity;
import net.cynevo.entity.model.GarfielTinselModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GarfielTinselRenderer extends GeoEntityRenderer<GarfielTinselEntity> {
	public GarfielTinselRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new GarfielTinselModel());
		// 0.5f, the value the other GeckoLib renderers here also set.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(GarfielTinselEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The passed texture is not read; getTextureLocation(animatable) is called again and
		// wrapped by RenderType.m_110473_.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
