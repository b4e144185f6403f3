/*
 * Resolves RegulusEntity's GeckoLib animation, geometry and texture inside cynevo. The animation
 * and geometry are the fixed regulus files.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.RegulusEntity;

import software.bernie.geckolib.model.GeoModel;

public class RegulusModel extends GeoModel<RegulusEntity> {
	@Override
	public ResourceLocation getAnimationResource(RegulusEntity entity) {
		return new ResourceLocation("cynevo", "animations/regulus.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RegulusEntity entity) {
		return new ResourceLocation("cynevo", "geo/regulus.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RegulusEntity entity) {
		// Only the texture path follows the entity: it is getTexture() with the textures/entities
		// prefix and .png added.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
