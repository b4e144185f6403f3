/*
 * Maps HakugeiEntity to its GeckoLib resources in the cynevo namespace. The hakugeinew animation
 * and geometry paths are fixed, so every instance shares them.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.HakugeiEntity;

import software.bernie.geckolib.model.GeoModel;

public class HakugeiModel extends GeoModel<HakugeiEntity> {
	@Override
	public ResourceLocation getAnimationResource(HakugeiEntity entity) {
		return new ResourceLocation("cynevo", "animations/hakugeinew.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HakugeiEntity entity) {
		return new ResourceLocation("cynevo", "geo/hakugeinew.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HakugeiEntity entity) {
		// Rebuilt on each call, so a change in getTexture() shows up on the next lookup.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
