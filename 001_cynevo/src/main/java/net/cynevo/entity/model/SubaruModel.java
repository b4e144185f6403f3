/*
 * Gives GeckoLib the subaru animation and geometry for SubaruEntity, and a texture path built from
 * the entity, in the cynevo namespace.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.SubaruEntity;

import software.bernie.geckolib.model.GeoModel;

public class SubaruModel extends GeoModel<SubaruEntity> {
	@Override
	public ResourceLocation getAnimationResource(SubaruEntity entity) {
		return new ResourceLocation("cynevo", "animations/subaru.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SubaruEntity entity) {
		return new ResourceLocation("cynevo", "geo/subaru.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SubaruEntity entity) {
		// On each call, a getTexture() value of "f" yields cynevo:textures/entities/f.png.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
