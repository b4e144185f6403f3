/*
 * Gives GeckoLib fixed wolgarm animation and geometry locations for WolgarmEntity, plus a texture
 * path derived from the entity, under cynevo.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.WolgarmEntity;

import software.bernie.geckolib.model.GeoModel;

public class WolgarmModel extends GeoModel<WolgarmEntity> {
	@Override
	public ResourceLocation getAnimationResource(WolgarmEntity entity) {
		return new ResourceLocation("cynevo", "animations/wolgarm.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WolgarmEntity entity) {
		return new ResourceLocation("cynevo", "geo/wolgarm.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WolgarmEntity entity) {
		// getTexture() supplies the file stem; this method adds the folder and the .png extension.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
