/*
 * Draws the kurohebi venom entity with its own model and one texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.client.model.Modelkurohebivenom;
import net.cynevo.entity.KurohebiVenomEntity;

public class KurohebiVenomRenderer extends MobRenderer<KurohebiVenomEntity, Modelkurohebivenom<KurohebiVenomEntity>> {
	public KurohebiVenomRenderer(EntityRendererProvider.Context context) {
		// A shadow radius of 0.8f sits between the 0.5f of most mobs here and the kurohebi's 1.7f.
		super(context, new Modelkurohebivenom<KurohebiVenomEntity>(context.m_174023_(Modelkurohebivenom.LAYER_LOCATION)), 0.8f);
	}

	@Override
	public ResourceLocation m_5478_(KurohebiVenomEntity entity) {
		// The texture name matches the model name, kurohebivenom, under textures/entities.
		return new ResourceLocation("cynevo:textures/entities/kurohebivenom.png");
	}
}
