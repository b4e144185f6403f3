/*
 * Gives GeckoLib the model, animation and texture locations for UnseenHandTenEntity; the first two
 * are constant paths, and the texture name comes from the entity's getTexture(), with ".png"
 * appended under textures/entities/.
 */
package net.cynevo.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.UnseenHandTenEntity;

import software.bernie.geckolib.model.GeoModel;

public class UnseenHandTenModel extends GeoModel<UnseenHandTenEntity> {
	@Override
	public ResourceLocation getAnimationResource(UnseenHandTenEntity entity) {
		return new ResourceLocation("cynevo", "animations/unseenhandten.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(UnseenHandTenEntity entity) {
		return new ResourceLocation("cynevo", "geo/unseenhandten.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(UnseenHandTenEntity entity) {
		return new ResourceLocation("cynevo", "textures/entities/" + entity.getTexture() + ".png");
	}
}
