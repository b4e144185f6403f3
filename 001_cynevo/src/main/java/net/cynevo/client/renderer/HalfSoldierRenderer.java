/*
 * Renders the soldier through GeckoLib with a HalfSoldierModel, setting the inherited f_114477_
 * field and building the render type from the entity's texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.HalfSoldierEntity;
import net.cynevo.entity.model.HalfSoldierModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HalfSoldierRenderer extends GeoEntityRenderer<HalfSoldierEntity> {
	public HalfSoldierRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HalfSoldierModel());
		// Same 0.5f as the other GeckoLib renderers in this package.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(HalfSoldierEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter goes unread; the render type wraps getTextureLocation(animatable)
		// with RenderType.m_110473_.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
