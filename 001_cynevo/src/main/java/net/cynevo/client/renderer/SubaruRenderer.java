/*
 * Renders the Subaru entity with GeckoLib from its model class and a 0.5 shadow radius.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.SubaruEntity;
import net.cynevo.entity.model.SubaruModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SubaruRenderer extends GeoEntityRenderer<SubaruEntity> {
	public SubaruRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SubaruModel());
		// Set after super to override the base constructor's shadow.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(SubaruEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
