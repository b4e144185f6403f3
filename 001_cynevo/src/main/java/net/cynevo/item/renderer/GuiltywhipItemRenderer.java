/*
 * GeckoLib item renderer for GuiltywhipItem using GuiltywhipItemModel and a render type built from
 * the item's own texture.
 */
package net.cynevo.item.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.item.GuiltywhipItem;
import net.cynevo.item.model.GuiltywhipItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class GuiltywhipItemRenderer extends GeoItemRenderer<GuiltywhipItem> {
	public GuiltywhipItemRenderer() {
		super(new GuiltywhipItemModel());
	}

	@Override
	public RenderType getRenderType(GuiltywhipItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture comes from getTextureLocation, not from the texture argument, so the model's
		// texture always wins.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
