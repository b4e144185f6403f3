/*
 * Draws the spirit as a mob with a ModelElementalSpirit built from its shared layer, passing 0.2f
 * to MobRenderer and giving it its own texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.client.model.ModelElementalSpirit;
import net.cynevo.entity.DonaSpiritEntity;

public class DonaSpiritRenderer extends MobRenderer<DonaSpiritEntity, ModelElementalSpirit<DonaSpiritEntity>> {
	public DonaSpiritRenderer(EntityRendererProvider.Context context) {
		// The model is baked from ModelElementalSpirit.LAYER_LOCATION, the same layer
		// FulaSpiritRenderer and GoaSpiritRenderer use.
		super(context, new ModelElementalSpirit<DonaSpiritEntity>(context.m_174023_(ModelElementalSpirit.LAYER_LOCATION)), 0.2f);
	}

	@Override
	public ResourceLocation m_5478_(DonaSpiritEntity entity) {
		// Builds a new ResourceLocation on each call; only this path and the entity type set it
		// apart from the other spirit renderers.
		return new ResourceLocation("cynevo:textures/entities/donaspirit.png");
	}
}
