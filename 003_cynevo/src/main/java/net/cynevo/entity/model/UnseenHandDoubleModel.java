/*
 * Points GeckoLib at the fixed animation and geometry files for UnseenHandDoubleEntity and picks
 * the texture per entity from getTexture(), so a value such as "blue" resolves to
 * cynevo:textures/entities/blue.png.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.UnseenHandDoubleEntity;

import software.bernie.geckolib.model.GeoModel;

public class UnseenHandDoubleModel extends GeoModel<UnseenHandDoubleEntity> {
	@Override
	public ResourceLocation getAnimationResource(UnseenHandDoubleEntity entity) {
		return new ResourceLocation("cynevo", "animations/unseenhanddouble.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(UnseenHandDoubleEntity entity) {
		return new ResourceLocation("cynevo", "geo/unseenhanddouble.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(UnseenHandDoubleEntity entity) {
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
