/*
 * Renders the RoswaalMathers entity with GeckoLib from its model class, giving it a 0.5 shadow and
 * translucent rendering.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.RoswaalMathersEntity;
import net.cynevo.entity.model.RoswaalMathersModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RoswaalMathersRenderer extends GeoEntityRenderer<RoswaalMathersEntity> {
	public RoswaalMathersRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new RoswaalMathersModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(RoswaalMathersEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
