/*
 * Renders the entity through GeckoLib with a GreatSpiritOdglassModel. The constructor sets the
 * inherited f_114477_ field, and each render type is built from the entity's texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.GreatSpiritOdglassEntity;
import net.cynevo.entity.model.GreatSpiritOdglassModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GreatSpiritOdglassRenderer extends GeoEntityRenderer<GreatSpiritOdglassEntity> {
	public GreatSpiritOdglassRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new GreatSpiritOdglassModel());
		// Same 0.5f as the sibling GeckoLib renderers.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(GreatSpiritOdglassEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// getTextureLocation(animatable) is called again in place of the texture parameter, then
		// wrapped by RenderType.m_110473_.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
