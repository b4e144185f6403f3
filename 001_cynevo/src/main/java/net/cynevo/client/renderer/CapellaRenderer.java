/*
 * Renders the entity through GeckoLib with a CapellaModel, setting the inherited f_114477_ field
 * and building the render type from the entity's texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.CapellaEntity;
import net.cynevo.entity.model.CapellaModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CapellaRenderer extends GeoEntityRenderer<CapellaEntity> {
	public CapellaRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new CapellaModel());
		// Uses 0.5f, the same value as the sibling GeckoLib renderers.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(CapellaEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument goes unread; the render type comes from
		// getTextureLocation(animatable) passed to RenderType.m_110473_.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
