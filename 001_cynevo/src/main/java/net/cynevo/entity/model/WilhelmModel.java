/*
 * Supplies WilhelmEntity's fixed wilhelm animation and geometry locations, plus a texture location
 * driven by the entity, to GeckoLib, all under cynevo.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.WilhelmEntity;

import software.bernie.geckolib.model.GeoModel;

public class WilhelmModel extends GeoModel<WilhelmEntity> {
	@Override
	public ResourceLocation getAnimationResource(WilhelmEntity entity) {
		return new ResourceLocation("cynevo", "animations/wilhelm.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WilhelmEntity entity) {
		return new ResourceLocation("cynevo", "geo/wilhelm.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WilhelmEntity entity) {
		// If getTexture() returns "g", the result is cynevo:textures/entities/g.png.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
