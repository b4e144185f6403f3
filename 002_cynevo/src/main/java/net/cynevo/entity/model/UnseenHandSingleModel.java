package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.UnseenHandSingleEntity;

import software.bernie.geckolib.model.GeoModel;

public class UnseenHandSingleModel extends GeoModel<UnseenHandSingleEntity> {
	@Override
	public ResourceLocation getAnimationResource(UnseenHandSingleEntity entity) {
		return new ResourceLocation("cynevo", "animations/unseenhandsingle.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(UnseenHandSingleEntity entity) {
		return new ResourceLocation("cynevo", "geo/unseenhandsingle.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(UnseenHandSingleEntity entity) {
		// Unlike the fixed model and animation files, the texture comes from the entity:
		// getTexture() returning "x" gives cynevo:textures/entities/x.png. Invalid path
		// characters make ResourceLocation throw.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}

}
