package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.SandWormEntity;

import software.bernie.geckolib.model.GeoModel;

public class SandWormModel extends GeoModel<SandWormEntity> {
	@Override
	public ResourceLocation getAnimationResource(SandWormEntity entity) {
		return new ResourceLocation("cynevo", "animations/sandworm.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SandWormEntity entity) {
		return new ResourceLocation("cynevo", "geo/sandworm.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SandWormEntity entity) {
		// A different texture can be used per entity: getTexture() returning "x" resolves to
		// cynevo:textures/entities/x.png. Characters outside ResourceLocation's allowed set make
		// it throw.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}

}
