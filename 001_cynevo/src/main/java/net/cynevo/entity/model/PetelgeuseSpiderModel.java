/*
 * Supplies GeckoLib with PetelgeuseSpiderEntity's resources: fixed petelgeusespider animation and
 * geometry paths under cynevo, plus a texture path derived from the entity.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.PetelgeuseSpiderEntity;

import software.bernie.geckolib.model.GeoModel;

public class PetelgeuseSpiderModel extends GeoModel<PetelgeuseSpiderEntity> {
	@Override
	public ResourceLocation getAnimationResource(PetelgeuseSpiderEntity entity) {
		return new ResourceLocation("cynevo", "animations/petelgeusespider.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PetelgeuseSpiderEntity entity) {
		return new ResourceLocation("cynevo", "geo/petelgeusespider.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PetelgeuseSpiderEntity entity) {
		// Each call builds a new ResourceLocation from getTexture(), so the texture can change
		// between calls without any change to the model.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
