package net.cynevo.item.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.item.ReidArmorItem;

import software.bernie.geckolib.model.GeoModel;

/**
 * All three paths are fixed under the cynevo namespace, so every ReidArmorItem shares one model,
 * animation and texture.
 */
public class ReidArmorModel extends GeoModel<ReidArmorItem> {
	@Override
	public ResourceLocation getAnimationResource(ReidArmorItem object) {
		return new ResourceLocation("cynevo", "animations/reidarmor.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ReidArmorItem object) {
		return new ResourceLocation("cynevo", "geo/reidarmor.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ReidArmorItem object) {
		return new ResourceLocation("cynevo", "textures/item/reidtexture.png");
	}
}
