/*
 * Draws the spirit as a mob with a ModelElementalSpirit from the shared layer, passing 0.2f to
 * MobRenderer and giving it its own texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.client.model.ModelElementalSpirit;
import net.cynevo.entity.GoaSpiritEntity;

public class GoaSpiritRenderer extends MobRenderer<GoaSpiritEntity, ModelElementalSpirit<GoaSpiritEntity>> {
	public GoaSpiritRenderer(EntityRendererProvider.Context context) {
		// Uses the same ModelElementalSpirit.LAYER_LOCATION layer as the other two spirit
		// renderers.
		super(context, new ModelElementalSpirit<GoaSpiritEntity>(context.m_174023_(ModelElementalSpirit.LAYER_LOCATION)), 0.2f);
	}

	@Override
	public ResourceLocation m_5478_(GoaSpiritEntity entity) {
		// Creates a new ResourceLocation on each call; only this path and the entity type differ
		// from the other spirit renderers.
		return new ResourceLocation("cynevo:textures/entities/goaspirit.png");
	}
}
