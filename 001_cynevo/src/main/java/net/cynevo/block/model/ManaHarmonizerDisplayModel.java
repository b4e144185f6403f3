/*
 * Points GeckoLib at the same geometry, animation and texture files as the block-entity model, so
 * the item form looks like the placed block. The animatable argument is ignored, so every display
 * item shares one appearance.
 */
package net.cynevo.block.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.block.display.ManaHarmonizerDisplayItem;

import software.bernie.geckolib.model.GeoModel;

public class ManaHarmonizerDisplayModel extends GeoModel<ManaHarmonizerDisplayItem> {

	@Override
	public ResourceLocation getAnimationResource(ManaHarmonizerDisplayItem animatable) {
		return new ResourceLocation("cynevo", "animations/manaharmonizer.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ManaHarmonizerDisplayItem animatable) {
		return new ResourceLocation("cynevo", "geo/manaharmonizer.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ManaHarmonizerDisplayItem animatable) {
		return new ResourceLocation("cynevo", "textures/block/manaharmonizertexture.png");
	}

}
