/*
 * Renders the Ram entity with GeckoLib from its model class, with a shadow radius of 0.5.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.RamEntity;
import net.cynevo.entity.model.RamModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RamRenderer extends GeoEntityRenderer<RamEntity> {
	public RamRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new RamModel());
		// Assigned after super so this radius is the one used.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(RamEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
