/*
 * Hands GeckoLib fixed animation and geometry files for GreatSpiritPuckEntity under cynevo and a
 * texture chosen by the entity's own texture name.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.GreatSpiritPuckEntity;

import software.bernie.geckolib.model.GeoModel;

public class GreatSpiritPuckModel extends GeoModel<GreatSpiritPuckEntity> {
	@Override
	public ResourceLocation getAnimationResource(GreatSpiritPuckEntity entity) {
		return new ResourceLocation("cynevo", "animations/greatspiritpuck.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GreatSpiritPuckEntity entity) {
		return new ResourceLocation("cynevo", "geo/greatspiritpuck.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GreatSpiritPuckEntity entity) {
		// Recomputed each call from getTexture(); "greatspiritpuck" gives
		// textures/entities/greatspiritpuck.png.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
