/*
 * Points GeckoLib at the petelgeusefinger animation and geometry files for PetelgeuseFingerEntity,
 * and at a texture chosen by the entity itself, all within cynevo.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.PetelgeuseFingerEntity;

import software.bernie.geckolib.model.GeoModel;

public class PetelgeuseFingerModel extends GeoModel<PetelgeuseFingerEntity> {
	@Override
	public ResourceLocation getAnimationResource(PetelgeuseFingerEntity entity) {
		return new ResourceLocation("cynevo", "animations/petelgeusefinger.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PetelgeuseFingerEntity entity) {
		return new ResourceLocation("cynevo", "geo/petelgeusefinger.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PetelgeuseFingerEntity entity) {
		// The texture file name is read from the entity on every call and wrapped as
		// textures/entities/<name>.png.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
