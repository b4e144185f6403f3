package net.cynevo.item.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.item.GuiltywhipItem;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for GuiltywhipItem. Each path below must match an asset file under the cynevo
 * namespace, or the item cannot render.
 */
public class GuiltywhipItemModel extends GeoModel<GuiltywhipItem> {
	@Override
	public ResourceLocation getAnimationResource(GuiltywhipItem animatable) {
		return new ResourceLocation("cynevo", "animations/guiltywhip.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GuiltywhipItem animatable) {
		return new ResourceLocation("cynevo", "geo/guiltywhip.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GuiltywhipItem animatable) {
		return new ResourceLocation("cynevo", "textures/item/guiltywhiptexture.png");
	}
}
