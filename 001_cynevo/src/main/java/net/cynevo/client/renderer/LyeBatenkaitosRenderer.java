/*
 * Renders the LyeBatenkaitos entity with GeckoLib using its own model class.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.LyeBatenkaitosEntity;
import net.cynevo.entity.model.LyeBatenkaitosModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class LyeBatenkaitosRenderer extends GeoEntityRenderer<LyeBatenkaitosEntity> {
	public LyeBatenkaitosRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new LyeBatenkaitosModel());
		// Set after super so this value wins over whatever the base constructor left there.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(LyeBatenkaitosEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
