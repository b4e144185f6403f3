/*
 * Draws the spirit as a mob with a ModelElementalSpirit from the shared layer, passing 0.2f to
 * MobRenderer and giving it its own texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.client.model.ModelElementalSpirit;
import net.cynevo.entity.FulaSpiritEntity;

public class FulaSpiritRenderer extends MobRenderer<FulaSpiritEntity, ModelElementalSpirit<FulaSpiritEntity>> {
	public FulaSpiritRenderer(EntityRendererProvider.Context context) {
		// Bakes the same ModelElementalSpirit.LAYER_LOCATION layer that DonaSpiritRenderer and
		// GoaSpiritRenderer use.
		super(context, new ModelElementalSpirit<FulaSpiritEntity>(context.m_174023_(ModelElementalSpirit.LAYER_LOCATION)), 0.2f);
	}

	@Override
	public ResourceLocation m_5478_(FulaSpiritEntity entity) {
		// A new ResourceLocation is made on each call; only this path and the entity type differ
		// from the other spirit renderers.
		return new ResourceLocation("cynevo:textures/entities/fulaspirit.png");
	}
}
