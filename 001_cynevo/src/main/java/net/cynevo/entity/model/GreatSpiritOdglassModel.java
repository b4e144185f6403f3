/*
 * Ties GreatSpiritOdglassEntity to constant animation and geometry JSON in the cynevo namespace,
 * while its texture comes from the name each entity carries.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.GreatSpiritOdglassEntity;

import software.bernie.geckolib.model.GeoModel;

public class GreatSpiritOdglassModel extends GeoModel<GreatSpiritOdglassEntity> {
	@Override
	public ResourceLocation getAnimationResource(GreatSpiritOdglassEntity entity) {
		return new ResourceLocation("cynevo", "animations/greatspiritodglass.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GreatSpiritOdglassEntity entity) {
		return new ResourceLocation("cynevo", "geo/greatspiritodglass.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GreatSpiritOdglassEntity entity) {
		// The path is assembled on every call; "greatspiritodglass" resolves to
		// cynevo:textures/entities/greatspiritodglass.png.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
