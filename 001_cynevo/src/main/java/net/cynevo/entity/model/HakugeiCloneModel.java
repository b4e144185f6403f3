/*
 * Supplies GeckoLib with the animation, geometry and texture locations for HakugeiCloneEntity in
 * the cynevo namespace. The animation and geometry are the same hakugeinew files that HakugeiModel
 * returns.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.HakugeiCloneEntity;

import software.bernie.geckolib.model.GeoModel;

public class HakugeiCloneModel extends GeoModel<HakugeiCloneEntity> {
	@Override
	public ResourceLocation getAnimationResource(HakugeiCloneEntity entity) {
		return new ResourceLocation("cynevo", "animations/hakugeinew.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HakugeiCloneEntity entity) {
		return new ResourceLocation("cynevo", "geo/hakugeinew.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HakugeiCloneEntity entity) {
		// Only this path varies per entity: if getTexture() returns "a", the result is
		// cynevo:textures/entities/a.png.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
