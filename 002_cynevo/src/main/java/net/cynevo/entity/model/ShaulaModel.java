package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.ShaulaEntity;

import software.bernie.geckolib.model.GeoModel;

public class ShaulaModel extends GeoModel<ShaulaEntity> {
	@Override
	public ResourceLocation getAnimationResource(ShaulaEntity entity) {
		return new ResourceLocation("cynevo", "animations/shaula.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ShaulaEntity entity) {
		return new ResourceLocation("cynevo", "geo/shaula.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ShaulaEntity entity) {
		// The texture path follows the entity: getTexture() returning "x" gives
		// cynevo:textures/entities/x.png. The name must be lowercase and path-safe, or
		// ResourceLocation throws.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}

}
