/*
 * Renders UnseenHandTenEntity through GeckoLib's GeoEntityRenderer, each renderer holding a new
 * UnseenHandTenModel and choosing its render type from the entity's texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.UnseenHandTenEntity;
import net.cynevo.entity.model.UnseenHandTenModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class UnseenHandTenRenderer extends GeoEntityRenderer<UnseenHandTenEntity> {
	public UnseenHandTenRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new UnseenHandTenModel());
		// Because it runs after super, this assignment wins over any f_114477_ value set by the
		// base constructor.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(UnseenHandTenEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The supplied texture and bufferSource are not used; RenderType.m_110473_ receives the
		// texture that getTextureLocation(animatable) returns for this entity.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
