/*
 * Provides GeckoLib the constant animation and geometry files for GarfielTinselEntity in cynevo
 * and a texture path built from the entity's texture name.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.GarfielTinselEntity;

import software.bernie.geckolib.model.GeoModel;

public class GarfielTinselModel extends GeoModel<GarfielTinselEntity> {
	@Override
	public ResourceLocation getAnimationResource(GarfielTinselEntity entity) {
		return new ResourceLocation("cynevo", "animations/garfieltinsel.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GarfielTinselEntity entity) {
		return new ResourceLocation("cynevo", "geo/garfieltinsel.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GarfielTinselEntity entity) {
		// Built fresh on each call; for instance "garfieltinsel" becomes
		// cynevo:textures/entities/garfieltinsel.png.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
