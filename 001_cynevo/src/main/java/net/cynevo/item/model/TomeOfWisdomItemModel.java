package net.cynevo.item.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.item.TomeOfWisdomItem;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for TomeOfWisdomItem. Each path below must match an asset file under the cynevo
 * namespace, or the tome cannot render.
 */
public class TomeOfWisdomItemModel extends GeoModel<TomeOfWisdomItem> {
	@Override
	public ResourceLocation getAnimationResource(TomeOfWisdomItem animatable) {
		return new ResourceLocation("cynevo", "animations/tomeofwisdom.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TomeOfWisdomItem animatable) {
		return new ResourceLocation("cynevo", "geo/tomeofwisdom.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TomeOfWisdomItem animatable) {
		return new ResourceLocation("cynevo", "textures/item/tomeofwisdomtexture.png");
	}
}
