package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.AlShihaDragonEntity;

import software.bernie.geckolib.model.GeoModel;

public class AlShihaDragonModel extends GeoModel<AlShihaDragonEntity> {
	@Override
	public ResourceLocation getAnimationResource(AlShihaDragonEntity entity) {
		return new ResourceLocation("cynevo", "animations/alshihadragon.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AlShihaDragonEntity entity) {
		return new ResourceLocation("cynevo", "geo/alshihadragon.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(AlShihaDragonEntity entity) {
		// The texture is chosen per entity: getTexture() returning "x" gives
		// cynevo:textures/entities/x.png. The name must use only characters ResourceLocation
		// accepts, or it throws.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}

}
