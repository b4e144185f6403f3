/*
 * Renders WolgarmEntity through GeckoLib's GeoEntityRenderer, using a new WolgarmModel and
 * deriving the render type from the entity's texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.WolgarmEntity;
import net.cynevo.entity.model.WolgarmModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class WolgarmRenderer extends GeoEntityRenderer<WolgarmEntity> {
	public WolgarmRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new WolgarmModel());
		// Runs after the super constructor, so this 0.5f replaces the f_114477_ value the base
		// class set.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(WolgarmEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter is ignored; getTextureLocation(animatable) is queried again and
		// that result alone reaches RenderType.m_110473_.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
