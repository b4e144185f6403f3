/*
 * Tells GeckoLib which reidastrea animation and geometry files ReidAstreaEntity uses, and derives
 * its texture path from the entity, under the cynevo namespace.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.ReidAstreaEntity;

import software.bernie.geckolib.model.GeoModel;

public class ReidAstreaModel extends GeoModel<ReidAstreaEntity> {
	@Override
	public ResourceLocation getAnimationResource(ReidAstreaEntity entity) {
		return new ResourceLocation("cynevo", "animations/reidastrea.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ReidAstreaEntity entity) {
		return new ResourceLocation("cynevo", "geo/reidastrea.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ReidAstreaEntity entity) {
		// The name supplied by the entity is inserted between textures/entities/ and .png.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
