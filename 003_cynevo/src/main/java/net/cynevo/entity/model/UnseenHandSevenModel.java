/*
 * Maps UnseenHandSevenEntity to its GeckoLib geometry, animation and texture; only the texture
 * varies, built on each call from getTexture() plus ".png", so for example "red" yields
 * cynevo:textures/entities/red.png.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.UnseenHandSevenEntity;

import software.bernie.geckolib.model.GeoModel;

public class UnseenHandSevenModel extends GeoModel<UnseenHandSevenEntity> {
	@Override
	public ResourceLocation getAnimationResource(UnseenHandSevenEntity entity) {
		return new ResourceLocation("cynevo", "animations/unseenhandseven.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(UnseenHandSevenEntity entity) {
		return new ResourceLocation("cynevo", "geo/unseenhandseven.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(UnseenHandSevenEntity entity) {
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
