/*
 * Renders the ReidAstrea entity with GeckoLib from its model class and a 0.5 shadow radius.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.ReidAstreaEntity;
import net.cynevo.entity.model.ReidAstreaModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ReidAstreaRenderer extends GeoEntityRenderer<ReidAstreaEntity> {
	public ReidAstreaRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ReidAstreaModel());
		// Set after super to replace the base constructor's shadow.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(ReidAstreaEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
