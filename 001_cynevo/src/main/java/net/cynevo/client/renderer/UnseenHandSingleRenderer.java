/*
 * Renders UnseenHandSingleEntity with GeckoLib's GeoEntityRenderer, giving the renderer a freshly
 * built UnseenHandSingleModel and deriving its render type from the entity's texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.UnseenHandSingleEntity;
import net.cynevo.entity.model.UnseenHandSingleModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class UnseenHandSingleRenderer extends GeoEntityRenderer<UnseenHandSingleEntity> {
	public UnseenHandSingleRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new UnseenHandSingleModel());
		// Set after the super constructor has run, so this 0.5f overrides any value the base class
		// put in f_114477_.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(UnseenHandSingleEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The incoming texture argument is ignored; getTextureLocation(animatable) is asked again
		// and its result alone selects the RenderType.m_110473_ type.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
