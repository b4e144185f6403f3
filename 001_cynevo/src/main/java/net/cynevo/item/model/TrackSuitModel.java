package net.cynevo.item.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.item.TrackSuitItem;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for TrackSuitItem. Each path below must match an asset file under the cynevo
 * namespace, or the suit cannot render.
 */
public class TrackSuitModel extends GeoModel<TrackSuitItem> {
	@Override
	public ResourceLocation getAnimationResource(TrackSuitItem animatable) {
		return new ResourceLocation("cynevo", "animations/tracksuit.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TrackSuitItem animatable) {
		return new ResourceLocation("cynevo", "geo/tracksuit.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TrackSuitItem animatable) {
		return new ResourceLocation("cynevo", "textures/item/tracksuittexture.png");
	}
}
