/*
 * Maps RoyAlphardEntity to the royalphard animation and geometry files in cynevo and to a texture
 * whose file name the entity provides.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.RoyAlphardEntity;

import software.bernie.geckolib.model.GeoModel;

public class RoyAlphardModel extends GeoModel<RoyAlphardEntity> {
	@Override
	public ResourceLocation getAnimationResource(RoyAlphardEntity entity) {
		return new ResourceLocation("cynevo", "animations/royalphard.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RoyAlphardEntity entity) {
		return new ResourceLocation("cynevo", "geo/royalphard.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RoyAlphardEntity entity) {
		// The name from getTexture() gains the textures/entities/ prefix and the .png suffix here.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
