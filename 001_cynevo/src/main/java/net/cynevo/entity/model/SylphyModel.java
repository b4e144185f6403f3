/*
 * Resolves SylphyEntity's GeckoLib resources in cynevo: constant sylphy animation and geometry
 * files, and a texture chosen per entity.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.SylphyEntity;

import software.bernie.geckolib.model.GeoModel;

public class SylphyModel extends GeoModel<SylphyEntity> {
	@Override
	public ResourceLocation getAnimationResource(SylphyEntity entity) {
		return new ResourceLocation("cynevo", "animations/sylphy.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SylphyEntity entity) {
		return new ResourceLocation("cynevo", "geo/sylphy.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SylphyEntity entity) {
		// The texture path is rebuilt from getTexture() whenever GeckoLib asks for it.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
