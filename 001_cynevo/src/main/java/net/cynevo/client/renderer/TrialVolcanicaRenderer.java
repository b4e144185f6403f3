/*
 * Renders the TrialVolcanica entity with GeckoLib from its model class, with a 0.5 shadow radius
 * and translucent rendering.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.TrialVolcanicaEntity;
import net.cynevo.entity.model.TrialVolcanicaModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TrialVolcanicaRenderer extends GeoEntityRenderer<TrialVolcanicaEntity> {
	public TrialVolcanicaRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new TrialVolcanicaModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(TrialVolcanicaEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
