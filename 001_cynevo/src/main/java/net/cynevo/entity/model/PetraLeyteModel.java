/*
 * Maps PetraLeyteEntity to GeckoLib assets in cynevo: constant petraleyte animation and geometry
 * files, and a texture named by the entity.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.PetraLeyteEntity;

import software.bernie.geckolib.model.GeoModel;

public class PetraLeyteModel extends GeoModel<PetraLeyteEntity> {
	@Override
	public ResourceLocation getAnimationResource(PetraLeyteEntity entity) {
		return new ResourceLocation("cynevo", "animations/petraleyte.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PetraLeyteEntity entity) {
		return new ResourceLocation("cynevo", "geo/petraleyte.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PetraLeyteEntity entity) {
		// The entity's getTexture() value becomes the file name inside textures/entities, with
		// .png appended.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
