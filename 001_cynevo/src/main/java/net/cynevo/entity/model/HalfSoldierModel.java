/*
 * Tells GeckoLib where HalfSoldierEntity's animation, geometry and texture live under cynevo. The
 * first two are constant halfsoldier files, and the texture follows the entity.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.HalfSoldierEntity;

import software.bernie.geckolib.model.GeoModel;

public class HalfSoldierModel extends GeoModel<HalfSoldierEntity> {
	@Override
	public ResourceLocation getAnimationResource(HalfSoldierEntity entity) {
		return new ResourceLocation("cynevo", "animations/halfsoldier.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HalfSoldierEntity entity) {
		return new ResourceLocation("cynevo", "geo/halfsoldier.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HalfSoldierEntity entity) {
		// getTexture() supplies only the bare file name; the folder prefix and the .png suffix are
		// added here.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
