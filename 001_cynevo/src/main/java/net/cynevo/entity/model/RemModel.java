/*
 * Supplies fixed rem animation and geometry locations and an entity-chosen texture location for
 * RemEntity, all under cynevo, for GeckoLib rendering.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.RemEntity;

import software.bernie.geckolib.model.GeoModel;

public class RemModel extends GeoModel<RemEntity> {
	@Override
	public ResourceLocation getAnimationResource(RemEntity entity) {
		return new ResourceLocation("cynevo", "animations/rem.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RemEntity entity) {
		return new ResourceLocation("cynevo", "geo/rem.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RemEntity entity) {
		// For example, getTexture() returning "e" maps to cynevo:textures/entities/e.png.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
