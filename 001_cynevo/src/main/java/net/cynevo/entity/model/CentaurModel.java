/*
 * Maps CentaurEntity to fixed animation and geometry resources in the cynevo namespace and to a
 * texture chosen by the entity's texture name.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.CentaurEntity;

import software.bernie.geckolib.model.GeoModel;

public class CentaurModel extends GeoModel<CentaurEntity> {
	@Override
	public ResourceLocation getAnimationResource(CentaurEntity entity) {
		return new ResourceLocation("cynevo", "animations/centaur.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CentaurEntity entity) {
		return new ResourceLocation("cynevo", "geo/centaur.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CentaurEntity entity) {
		// Concatenates the name into the path on each call; "centaur" yields
		// textures/entities/centaur.png.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
