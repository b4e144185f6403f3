/*
 * Points GeckoLib at the trialvolcanica animation and geometry for TrialVolcanicaEntity and at a
 * texture the entity names, all inside the cynevo namespace.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.TrialVolcanicaEntity;

import software.bernie.geckolib.model.GeoModel;

public class TrialVolcanicaModel extends GeoModel<TrialVolcanicaEntity> {
	@Override
	public ResourceLocation getAnimationResource(TrialVolcanicaEntity entity) {
		return new ResourceLocation("cynevo", "animations/trialvolcanica.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TrialVolcanicaEntity entity) {
		return new ResourceLocation("cynevo", "geo/trialvolcanica.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TrialVolcanicaEntity entity) {
		// getTexture() gives only the file stem; the folder and the .png extension are fixed here.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
