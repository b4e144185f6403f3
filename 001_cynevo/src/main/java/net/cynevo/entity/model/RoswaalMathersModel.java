/*
 * Resolves GeckoLib resources for RoswaalMathersEntity. The roswaalmathers animation and geometry
 * paths never vary, and the texture path is assembled from the entity's own texture name.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.RoswaalMathersEntity;

import software.bernie.geckolib.model.GeoModel;

public class RoswaalMathersModel extends GeoModel<RoswaalMathersEntity> {
	@Override
	public ResourceLocation getAnimationResource(RoswaalMathersEntity entity) {
		return new ResourceLocation("cynevo", "animations/roswaalmathers.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RoswaalMathersEntity entity) {
		return new ResourceLocation("cynevo", "geo/roswaalmathers.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RoswaalMathersEntity entity) {
		// Called on each lookup, so a texture change on the entity takes effect on the next
		// lookup.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
