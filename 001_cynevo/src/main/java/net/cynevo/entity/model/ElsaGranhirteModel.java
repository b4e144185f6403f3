/*
 * Resolves the fixed animation and geometry files for ElsaGranhirteEntity in the cynevo namespace
 * and a texture path taken from the entity's texture name.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.ElsaGranhirteEntity;

import software.bernie.geckolib.model.GeoModel;

public class ElsaGranhirteModel extends GeoModel<ElsaGranhirteEntity> {
	@Override
	public ResourceLocation getAnimationResource(ElsaGranhirteEntity entity) {
		return new ResourceLocation("cynevo", "animations/elsagranhirte.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ElsaGranhirteEntity entity) {
		return new ResourceLocation("cynevo", "geo/elsagranhirte.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ElsaGranhirteEntity entity) {
		// Recomputed each call, so a new texture name changes the skin; "elsagranhirte" gives
		// textures/entities/elsagranhirte.png.
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
