/*
 * Names the constant animation and geometry resources for GreatSpiritZarestiaEntity in the cynevo
 * namespace and derives its texture from the entity's texture name.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.GreatSpiritZarestiaEntity;

import software.bernie.geckolib.model.GeoModel;

public class GreatSpiritZarestiaModel extends GeoModel<GreatSpiritZarestiaEntity> {
	@Override
	public ResourceLocation getAnimationResource(GreatSpiritZarestiaEntity entity) {
		return new ResourceLocation("cynevo", "animations/greatspiritzarestia.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GreatSpiritZarestiaEntity entity) {
		return new ResourceLocation("cynevo", "geo/greatspiritzarestia.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GreatSpiritZarestiaEntity entity) {
		// Rebuilt every call, so the skin follows the current name; "greatspiritzarestia" maps to
		// textures/entities/greatspiritzarestia.png.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
