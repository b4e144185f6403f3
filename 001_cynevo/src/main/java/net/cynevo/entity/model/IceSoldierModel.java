/*
 * Resolves GeckoLib resources for IceSoldierEntity. The icesoldier animation and geometry paths
 * are fixed, while the texture name comes from each entity instance.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.IceSoldierEntity;

import software.bernie.geckolib.model.GeoModel;

public class IceSoldierModel extends GeoModel<IceSoldierEntity> {
	@Override
	public ResourceLocation getAnimationResource(IceSoldierEntity entity) {
		return new ResourceLocation("cynevo", "animations/icesoldier.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IceSoldierEntity entity) {
		return new ResourceLocation("cynevo", "geo/icesoldier.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IceSoldierEntity entity) {
		// A getTexture() value of "b" resolves to cynevo:textures/entities/b.png on each lookup.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
