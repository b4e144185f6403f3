/*
 * Tells GeckoLib where WitchCultistEntity's witchcultist animation and geometry live in cynevo,
 * and builds its texture path from the entity.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.WitchCultistEntity;

import software.bernie.geckolib.model.GeoModel;

public class WitchCultistModel extends GeoModel<WitchCultistEntity> {
	@Override
	public ResourceLocation getAnimationResource(WitchCultistEntity entity) {
		return new ResourceLocation("cynevo", "animations/witchcultist.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WitchCultistEntity entity) {
		return new ResourceLocation("cynevo", "geo/witchcultist.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WitchCultistEntity entity) {
		// Only this path differs between instances; for example, "h" from getTexture() gives
		// cynevo:textures/entities/h.png.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
