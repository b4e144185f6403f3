/*
 * Points GeckoLib at fixed animation and geometry JSON files for BeatriceEntity in the cynevo
 * namespace, and takes its texture from the entity itself.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.BeatriceEntity;

import software.bernie.geckolib.model.GeoModel;

public class BeatriceModel extends GeoModel<BeatriceEntity> {
	@Override
	public ResourceLocation getAnimationResource(BeatriceEntity entity) {
		return new ResourceLocation("cynevo", "animations/beatrice.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BeatriceEntity entity) {
		return new ResourceLocation("cynevo", "geo/beatrice.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BeatriceEntity entity) {
		// Built on each call from getTexture(): a value "beatrice" gives
		// cynevo:textures/entities/beatrice.png.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
