package net.cynevo.item.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.item.MaidUniformItem;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for MaidUniformItem. Each path below must match an asset file under the cynevo
 * namespace, or the uniform cannot render.
 */
public class MaidUniformModel extends GeoModel<MaidUniformItem> {
	@Override
	public ResourceLocation getAnimationResource(MaidUniformItem animatable) {
		return new ResourceLocation("cynevo", "animations/maid_uniform.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MaidUniformItem animatable) {
		return new ResourceLocation("cynevo", "geo/maid_uniform.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MaidUniformItem animatable) {
		return new ResourceLocation("cynevo", "textures/item/maiduniformtexture.png");
	}
}
