package net.cynevo.item.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.item.HealerDressItem;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for HealerDressItem. Each path below must match an asset file under the cynevo
 * namespace, or the dress cannot render.
 */
public class HealerDressModel extends GeoModel<HealerDressItem> {
	@Override
	public ResourceLocation getAnimationResource(HealerDressItem animatable) {
		return new ResourceLocation("cynevo", "animations/healer_dress.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HealerDressItem animatable) {
		return new ResourceLocation("cynevo", "geo/healer_dress.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HealerDressItem animatable) {
		return new ResourceLocation("cynevo", "textures/item/healerdresstexture.png");
	}
}
