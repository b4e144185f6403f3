/*
 * Renders the entity through GeckoLib with a GreatSpiritZarestiaModel. The constructor sets the
 * inherited f_114477_ field, and each render type is built from the entity's own texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.GreatSpiritZarestiaEntity;
import net.cynevo.entity.model.GreatSpiritZarestiaModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GreatSpiritZarestiaRenderer extends GeoEntityRenderer<GreatSpiritZarestiaEntity> {
	public GreatSpiritZarestiaRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new GreatSpiritZarestiaModel());
		// 0.5f, the same value as the other GeckoLib renderers in this package.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(GreatSpiritZarestiaEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter is not read; getTextureLocation(animatable) is asked again and
		// wrapped by RenderType.m_110473_.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
