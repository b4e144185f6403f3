/*
 * Renders the clone through GeckoLib with a HakugeiCloneModel, setting the inherited f_114477_
 * field and building the render type from the entity's texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.HakugeiCloneEntity;
import net.cynevo.entity.model.HakugeiCloneModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HakugeiCloneRenderer extends GeoEntityRenderer<HakugeiCloneEntity> {
	public HakugeiCloneRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HakugeiCloneModel());
		// 0.5f, as in HakugeiRenderer and the other GeckoLib renderers.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(HakugeiCloneEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The passed texture is not read; getTextureLocation(animatable) is called again and
		// wrapped by RenderType.m_110473_.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
