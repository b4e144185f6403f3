package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.InvisibleProvidenceHandEntity;

import software.bernie.geckolib.model.GeoModel;

/**
 * Supplies the GeckoLib animation, geometry and texture files for InvisibleProvidenceHandEntity.
 * The first two are fixed and only the texture varies per entity.
 */
public class InvisibleProvidenceHandModel extends GeoModel<InvisibleProvidenceHandEntity> {
	@Override
	public ResourceLocation getAnimationResource(InvisibleProvidenceHandEntity entity) {
		return new ResourceLocation("cynevo", "animations/invisibleprovidence.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(InvisibleProvidenceHandEntity entity) {
		return new ResourceLocation("cynevo", "geo/invisibleprovidence.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(InvisibleProvidenceHandEntity entity) {
		// getTexture() must return a bare file name without ".png" that is a valid resource path
		// (lowercase letters, digits, '/', '.', '_', '-'), for example "hand" gives
		// cynevo:textures/entities/hand.png. A null result is concatenated as the literal
		// "null".
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
