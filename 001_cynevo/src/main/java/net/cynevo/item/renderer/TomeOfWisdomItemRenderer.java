/*
 * GeckoLib item renderer for TomeOfWisdomItem using TomeOfWisdomItemModel; TomeOfWisdomItem
 * supplies it through getCustomRenderer.
 */
package net.cynevo.item.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.item.TomeOfWisdomItem;
import net.cynevo.item.model.TomeOfWisdomItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class TomeOfWisdomItemRenderer extends GeoItemRenderer<TomeOfWisdomItem> {
	public TomeOfWisdomItemRenderer() {
		super(new TomeOfWisdomItemModel());
	}

	@Override
	public RenderType getRenderType(TomeOfWisdomItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the texture argument and asks getTextureLocation for the animatable's texture
		// instead.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
