/*
 * Resolves GeckoLib resources for WilhelmValorEntity: fixed wilhelmvalor animation and geometry
 * paths and a per-entity texture, all in the cynevo namespace.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.WilhelmValorEntity;

import software.bernie.geckolib.model.GeoModel;

public class WilhelmValorModel extends GeoModel<WilhelmValorEntity> {
	@Override
	public ResourceLocation getAnimationResource(WilhelmValorEntity entity) {
		return new ResourceLocation("cynevo", "animations/wilhelmvalor.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WilhelmValorEntity entity) {
		return new ResourceLocation("cynevo", "geo/wilhelmvalor.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WilhelmValorEntity entity) {
		// The entity's texture name is wrapped as textures/entities/<name>.png.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
