/*
 * Renders the PetraLeyte entity with GeckoLib, using its model class, a 0.5 shadow radius and
 * translucent rendering.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.PetraLeyteEntity;
import net.cynevo.entity.model.PetraLeyteModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PetraLeyteRenderer extends GeoEntityRenderer<PetraLeyteEntity> {
	public PetraLeyteRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new PetraLeyteModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(PetraLeyteEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
