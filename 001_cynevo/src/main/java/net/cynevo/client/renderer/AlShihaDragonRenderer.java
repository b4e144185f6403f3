/*
 * Renders the dragon through GeckoLib with an AlShihaDragonModel. The constructor sets the
 * inherited f_114477_ field, and each frame's render type is picked from the entity's texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.AlShihaDragonEntity;
import net.cynevo.entity.model.AlShihaDragonModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AlShihaDragonRenderer extends GeoEntityRenderer<AlShihaDragonEntity> {
	public AlShihaDragonRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AlShihaDragonModel());
		// 0.5f here matches the value set by the other GeckoLib renderers in this package.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(AlShihaDragonEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter is not read; getTextureLocation(animatable) is asked again and
		// wrapped by RenderType.m_110473_.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
