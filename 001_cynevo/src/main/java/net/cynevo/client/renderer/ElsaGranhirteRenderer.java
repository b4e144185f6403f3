/*
 * Renders the entity through GeckoLib with an ElsaGranhirteModel. The constructor sets the
 * inherited f_114477_ field, and the render type is made from the entity's texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.ElsaGranhirteEntity;
import net.cynevo.entity.model.ElsaGranhirteModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ElsaGranhirteRenderer extends GeoEntityRenderer<ElsaGranhirteEntity> {
	public ElsaGranhirteRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ElsaGranhirteModel());
		// 0.5f, as in the other GeckoLib renderers in this package.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(ElsaGranhirteEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter is left unread; getTextureLocation(animatable) is asked again and
		// wrapped by RenderType.m_110473_.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
