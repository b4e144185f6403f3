package net.cynevo.item.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.item.KnightUniformItem;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for KnightUniformItem. Each path below must match an asset file under the
 * cynevo namespace, or the uniform cannot render.
 */
public class KnightUniformModel extends GeoModel<KnightUniformItem> {
	@Override
	public ResourceLocation getAnimationResource(KnightUniformItem animatable) {
		return new ResourceLocation("cynevo", "animations/knightuniform.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KnightUniformItem animatable) {
		return new ResourceLocation("cynevo", "geo/knightuniform.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KnightUniformItem animatable) {
		return new ResourceLocation("cynevo", "textures/item/knightuniformtexture.png");
	}
}
