/*
 * Draws the oousagi mob with the Modeloosagi model and a small shadow.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.client.model.Modeloosagi;
import net.cynevo.entity.OousagiEntity;

public class OousagiRenderer extends MobRenderer<OousagiEntity, Modeloosagi<OousagiEntity>> {
	public OousagiRenderer(EntityRendererProvider.Context context) {
		// 0.2f gives a small shadow radius, under half the 0.5f used by most mobs here.
		super(context, new Modeloosagi<OousagiEntity>(context.m_174023_(Modeloosagi.LAYER_LOCATION)), 0.2f);
	}

	@Override
	public ResourceLocation m_5478_(OousagiEntity entity) {
		// The texture file uses the oousagi spelling, unlike the model class name.
		return new ResourceLocation("cynevo:textures/entities/oousagi.png");
	}
}
