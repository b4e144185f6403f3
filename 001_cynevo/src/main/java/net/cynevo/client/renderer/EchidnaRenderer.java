/*
 * Draws the echidna mob with its own model and one texture shared by all instances.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.client.model.Modelechidna;
import net.cynevo.entity.EchidnaEntity;

public class EchidnaRenderer extends MobRenderer<EchidnaEntity, Modelechidna<EchidnaEntity>> {
	public EchidnaRenderer(EntityRendererProvider.Context context) {
		// The model is built from the part baked for Modelechidna's layer location, and 0.5f sets
		// the shadow radius drawn under the mob.
		super(context, new Modelechidna<EchidnaEntity>(context.m_174023_(Modelechidna.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The entity argument is ignored, so every echidna looks the same.
	 */
	@Override
	public ResourceLocation m_5478_(EchidnaEntity entity) {
		// The path resolves in the cynevo namespace, so the file must exist there.
		return new ResourceLocation("cynevo:textures/entities/echidna.png");
	}
}
