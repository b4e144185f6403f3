/*
 * Renders WilhelmTrainingEntity through GeckoLib's GeoEntityRenderer, using a freshly made
 * WilhelmTrainingModel and a render type built from the entity's texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.WilhelmTrainingEntity;
import net.cynevo.entity.model.WilhelmTrainingModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class WilhelmTrainingRenderer extends GeoEntityRenderer<WilhelmTrainingEntity> {
	public WilhelmTrainingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new WilhelmTrainingModel());
		// This runs after super, so the 0.5f set here is the f_114477_ value the renderer keeps.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(WilhelmTrainingEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is ignored and looked up again via getTextureLocation(animatable),
		// which then feeds RenderType.m_110473_; bufferSource is also unused.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
