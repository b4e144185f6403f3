/*
 * Gives GeckoLib the fixed coffinmabeast animation and geometry files for CoffinMabeastEntity,
 * plus a texture path derived from the entity's texture name.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.CoffinMabeastEntity;

import software.bernie.geckolib.model.GeoModel;

public class CoffinMabeastModel extends GeoModel<CoffinMabeastEntity> {
	@Override
	public ResourceLocation getAnimationResource(CoffinMabeastEntity entity) {
		return new ResourceLocation("cynevo", "animations/coffinmabeast.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CoffinMabeastEntity entity) {
		return new ResourceLocation("cynevo", "geo/coffinmabeast.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CoffinMabeastEntity entity) {
		// Resolved on every call from getTexture(); for example "coffinmabeast" becomes
		// cynevo:textures/entities/coffinmabeast.png.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
