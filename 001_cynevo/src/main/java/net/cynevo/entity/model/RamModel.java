/*
 * Gives GeckoLib the ram animation and geometry for RamEntity and builds its texture location from
 * the entity, all in the cynevo namespace.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.RamEntity;

import software.bernie.geckolib.model.GeoModel;

public class RamModel extends GeoModel<RamEntity> {
	@Override
	public ResourceLocation getAnimationResource(RamEntity entity) {
		return new ResourceLocation("cynevo", "animations/ram.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RamEntity entity) {
		return new ResourceLocation("cynevo", "geo/ram.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RamEntity entity) {
		// If getTexture() returns "d", this returns cynevo:textures/entities/d.png.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
