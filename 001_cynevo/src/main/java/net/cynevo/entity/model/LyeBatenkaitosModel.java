/*
 * Gives GeckoLib the lyebatenkaitos animation and geometry files and a per-entity texture for
 * LyeBatenkaitosEntity, all resolved in the cynevo namespace.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.LyeBatenkaitosEntity;

import software.bernie.geckolib.model.GeoModel;

public class LyeBatenkaitosModel extends GeoModel<LyeBatenkaitosEntity> {
	@Override
	public ResourceLocation getAnimationResource(LyeBatenkaitosEntity entity) {
		return new ResourceLocation("cynevo", "animations/lyebatenkaitos.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LyeBatenkaitosEntity entity) {
		return new ResourceLocation("cynevo", "geo/lyebatenkaitos.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LyeBatenkaitosEntity entity) {
		// The entity picks only the texture; a returned name containing slashes would point into
		// subfolders of textures/entities.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
