/*
 * Renders the HumaSpirit mob with the shared elemental spirit model, built from its baked layer, a
 * shadow radius of 0.2 and one texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.client.model.ModelElementalSpirit;
import net.cynevo.entity.HumaSpiritEntity;

public class HumaSpiritRenderer extends MobRenderer<HumaSpiritEntity, ModelElementalSpirit<HumaSpiritEntity>> {
	public HumaSpiritRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelElementalSpirit<HumaSpiritEntity>(context.m_174023_(ModelElementalSpirit.LAYER_LOCATION)), 0.2f);
	}

	@Override
	public ResourceLocation m_5478_(HumaSpiritEntity entity) {
		// A new location is built on each call, always pointing at the same texture.
		return new ResourceLocation("cynevo:textures/entities/humaspirit.png");
	}
}
