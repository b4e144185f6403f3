/*
 * Renders WilhelmEntity with GeckoLib's GeoEntityRenderer, backed by a new WilhelmModel, with the
 * render type derived from the entity's texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.WilhelmEntity;
import net.cynevo.entity.model.WilhelmModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class WilhelmRenderer extends GeoEntityRenderer<WilhelmEntity> {
	public WilhelmRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new WilhelmModel());
		// Assigned once the super constructor has finished, so 0.5f replaces the base class's
		// f_114477_ value.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(WilhelmEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Only getTextureLocation(animatable) decides the texture here; the texture parameter
		// handed in is ignored, as is bufferSource.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
