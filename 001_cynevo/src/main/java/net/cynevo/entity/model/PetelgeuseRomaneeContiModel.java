/*
 * Resolves the petelgeuseromaneeconti animation and geometry for PetelgeuseRomaneeContiEntity as
 * constant cynevo paths. Only the texture depends on the entity, so instances share one skeleton
 * but can differ in skin.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.PetelgeuseRomaneeContiEntity;

import software.bernie.geckolib.model.GeoModel;

public class PetelgeuseRomaneeContiModel extends GeoModel<PetelgeuseRomaneeContiEntity> {
	@Override
	public ResourceLocation getAnimationResource(PetelgeuseRomaneeContiEntity entity) {
		return new ResourceLocation("cynevo", "animations/petelgeuseromaneeconti.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PetelgeuseRomaneeContiEntity entity) {
		return new ResourceLocation("cynevo", "geo/petelgeuseromaneeconti.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PetelgeuseRomaneeContiEntity entity) {
		// Example: a getTexture() value of "c" gives cynevo:textures/entities/c.png.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
