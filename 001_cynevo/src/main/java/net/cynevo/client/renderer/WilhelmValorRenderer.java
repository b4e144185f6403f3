/*
 * Renders WilhelmValorEntity through GeckoLib's GeoEntityRenderer, pairing it with a new
 * WilhelmValorModel and picking the render type from the entity's texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.WilhelmValorEntity;
import net.cynevo.entity.model.WilhelmValorModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class WilhelmValorRenderer extends GeoEntityRenderer<WilhelmValorEntity> {
	public WilhelmValorRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new WilhelmValorModel());
		// Being set after super returns, this 0.5f overrides whatever f_114477_ the base
		// constructor left.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(WilhelmValorEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Neither texture nor bufferSource is used; RenderType.m_110473_ is built from the texture
		// that getTextureLocation(animatable) reports for this entity.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
