/*
 * Supplies GeckoLib with resource locations for UnseenHandQuadEntity: animation and geometry come
 * from fixed files under the cynevo namespace, while the texture is textures/entities/ plus
 * getTexture() plus ".png", which must form a valid lowercase resource path.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.UnseenHandQuadEntity;

import software.bernie.geckolib.model.GeoModel;

public class UnseenHandQuadModel extends GeoModel<UnseenHandQuadEntity> {
	@Override
	public ResourceLocation getAnimationResource(UnseenHandQuadEntity entity) {
		return new ResourceLocation("cynevo", "animations/unseenhandquad.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(UnseenHandQuadEntity entity) {
		return new ResourceLocation("cynevo", "geo/unseenhandquad.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(UnseenHandQuadEntity entity) {
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
