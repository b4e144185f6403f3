/*
 * Draws the kurohebi mob with its own model, a large shadow and one fixed texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.client.model.Modelkurohebi;
import net.cynevo.entity.KurohebiEntity;

public class KurohebiRenderer extends MobRenderer<KurohebiEntity, Modelkurohebi<KurohebiEntity>> {
	public KurohebiRenderer(EntityRendererProvider.Context context) {
		// 1.7f is the shadow radius, more than three times the 0.5f used by the dragon and
		// humanoid renderers.
		super(context, new Modelkurohebi<KurohebiEntity>(context.m_174023_(Modelkurohebi.LAYER_LOCATION)), 1.7f);
	}

	@Override
	public ResourceLocation m_5478_(KurohebiEntity entity) {
		// Every kurohebi uses this same texture, whatever state the entity is in.
		return new ResourceLocation("cynevo:textures/entities/kurohebi.png");
	}
}
