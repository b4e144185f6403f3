/*
 * Draws the harmonizer display item through GeckoLib, using ManaHarmonizerDisplayModel for its
 * geometry, animation and texture.
 */
package net.cynevo.block.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.block.display.ManaHarmonizerDisplayItem;
import net.cynevo.block.model.ManaHarmonizerDisplayModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ManaHarmonizerDisplayItemRenderer extends GeoItemRenderer<ManaHarmonizerDisplayItem> {
	public ManaHarmonizerDisplayItemRenderer() {
		super(new ManaHarmonizerDisplayModel());
	}

	@Override
	public RenderType getRenderType(ManaHarmonizerDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Builds the render type from the texture the model reports for this item. The texture
		// argument and buffer source passed in are not used.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

}
