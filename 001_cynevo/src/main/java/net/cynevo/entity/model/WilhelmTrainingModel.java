/*
 * Maps WilhelmTrainingEntity to its own wilhelmtraining animation and geometry files, separate
 * from the wilhelm ones, and to a texture named by the entity, in cynevo.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.WilhelmTrainingEntity;

import software.bernie.geckolib.model.GeoModel;

public class WilhelmTrainingModel extends GeoModel<WilhelmTrainingEntity> {
	@Override
	public ResourceLocation getAnimationResource(WilhelmTrainingEntity entity) {
		return new ResourceLocation("cynevo", "animations/wilhelmtraining.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WilhelmTrainingEntity entity) {
		return new ResourceLocation("cynevo", "geo/wilhelmtraining.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WilhelmTrainingEntity entity) {
		// The texture path is built anew from getTexture() on each call.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
