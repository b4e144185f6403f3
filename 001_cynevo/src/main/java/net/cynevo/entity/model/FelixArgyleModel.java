/*
 * Links FelixArgyleEntity to fixed felixargyle animation and geometry JSON files under cynevo,
 * with the texture picked per entity by its texture name.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.FelixArgyleEntity;

import software.bernie.geckolib.model.GeoModel;

public class FelixArgyleModel extends GeoModel<FelixArgyleEntity> {
	@Override
	public ResourceLocation getAnimationResource(FelixArgyleEntity entity) {
		return new ResourceLocation("cynevo", "animations/felixargyle.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FelixArgyleEntity entity) {
		return new ResourceLocation("cynevo", "geo/felixargyle.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FelixArgyleEntity entity) {
		// The name is inserted into the path each call; "felixargyle" resolves to
		// textures/entities/felixargyle.png.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
