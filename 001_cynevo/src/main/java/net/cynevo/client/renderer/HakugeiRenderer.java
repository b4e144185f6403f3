/*
 * Renders the entity through GeckoLib with a HakugeiModel, setting the inherited f_114477_ field
 * and building the render type from the entity's texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.HakugeiEntity;
import net.cynevo.entity.model.HakugeiModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HakugeiRenderer extends GeoEntityRenderer<HakugeiEntity> {
	public HakugeiRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HakugeiModel());
		// 0.5f, matching HakugeiCloneRenderer and the rest.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(HakugeiEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Uses getTextureLocation(animatable) instead of the texture argument, wrapped by
		// RenderType.m_110473_.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
