/*
 * Draws the InvisibleProvidenceHand entity with GeckoLib, taking geometry and animation from its
 * model class and casting a shadow of radius 0.5.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.InvisibleProvidenceHandEntity;
import net.cynevo.entity.model.InvisibleProvidenceHandModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class InvisibleProvidenceHandRenderer extends GeoEntityRenderer<InvisibleProvidenceHandEntity> {
	public InvisibleProvidenceHandRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new InvisibleProvidenceHandModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(InvisibleProvidenceHandEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
