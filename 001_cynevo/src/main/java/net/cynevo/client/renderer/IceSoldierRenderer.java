/*
 * Renders the IceSoldier entity through GeckoLib with its animated model, a 0.5 shadow radius and
 * a translucent render type.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.IceSoldierEntity;
import net.cynevo.entity.model.IceSoldierModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class IceSoldierRenderer extends GeoEntityRenderer<IceSoldierEntity> {
	public IceSoldierRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new IceSoldierModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(IceSoldierEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
