package net.cynevo.item.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.item.MeteorSteelArmorItem;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for MeteorSteelArmorItem. Each path below must match an asset file under the
 * cynevo namespace, or the armor cannot render.
 */
public class MeteorSteelArmorModel extends GeoModel<MeteorSteelArmorItem> {
	@Override
	public ResourceLocation getAnimationResource(MeteorSteelArmorItem animatable) {
		return new ResourceLocation("cynevo", "animations/meteorsteelarmor.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MeteorSteelArmorItem animatable) {
		return new ResourceLocation("cynevo", "geo/meteorsteelarmor.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MeteorSteelArmorItem animatable) {
		return new ResourceLocation("cynevo", "textures/item/meteorsteelarmortexture.png");
	}
}
