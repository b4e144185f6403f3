/*
 * Directs GeckoLib to fixed guiltylowe animation and geometry files for GuiltyloweEntity under
 * cynevo, with the texture following the entity's texture name.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.GuiltyloweEntity;

import software.bernie.geckolib.model.GeoModel;

public class GuiltyloweModel extends GeoModel<GuiltyloweEntity> {
	@Override
	public ResourceLocation getAnimationResource(GuiltyloweEntity entity) {
		return new ResourceLocation("cynevo", "animations/guiltylowe.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GuiltyloweEntity entity) {
		return new ResourceLocation("cynevo", "geo/guiltylowe.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GuiltyloweEntity entity) {
		// Assembled on each call from getTexture(); "guiltylowe" becomes
		// cynevo:textures/entities/guiltylowe.png.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
