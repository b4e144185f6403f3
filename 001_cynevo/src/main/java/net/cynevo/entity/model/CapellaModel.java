/*
 * Supplies GeckoLib with CapellaEntity's fixed animation and geometry files under cynevo, while
 * the texture path follows the entity's current texture name.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.CapellaEntity;

import software.bernie.geckolib.model.GeoModel;

public class CapellaModel extends GeoModel<CapellaEntity> {
	@Override
	public ResourceLocation getAnimationResource(CapellaEntity entity) {
		return new ResourceLocation("cynevo", "animations/capella.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CapellaEntity entity) {
		return new ResourceLocation("cynevo", "geo/capella.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CapellaEntity entity) {
		// Rebuilt per call, so a changed texture name takes effect at once; "capella" maps to
		// textures/entities/capella.png.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
