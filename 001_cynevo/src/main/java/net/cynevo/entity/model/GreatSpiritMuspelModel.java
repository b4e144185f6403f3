/*
 * Returns fixed animation and geometry resources for GreatSpiritMuspelEntity in the cynevo
 * namespace and a texture path that depends on the entity's texture name.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.GreatSpiritMuspelEntity;

import software.bernie.geckolib.model.GeoModel;

public class GreatSpiritMuspelModel extends GeoModel<GreatSpiritMuspelEntity> {
	@Override
	public ResourceLocation getAnimationResource(GreatSpiritMuspelEntity entity) {
		return new ResourceLocation("cynevo", "animations/greatspiritmuspel.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GreatSpiritMuspelEntity entity) {
		return new ResourceLocation("cynevo", "geo/greatspiritmuspel.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GreatSpiritMuspelEntity entity) {
		// Evaluated per call from getTexture(), so "greatspiritmuspel" maps to
		// textures/entities/greatspiritmuspel.png.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
