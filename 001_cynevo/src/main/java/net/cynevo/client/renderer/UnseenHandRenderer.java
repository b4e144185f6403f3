/*
 * Renders the UnseenHand mob with its baked model and one texture, passing a shadow radius of 0 so
 * no shadow is drawn.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.client.model.Modelunseenhand;
import net.cynevo.entity.UnseenHandEntity;

public class UnseenHandRenderer extends MobRenderer<UnseenHandEntity, Modelunseenhand<UnseenHandEntity>> {
	public UnseenHandRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelunseenhand<UnseenHandEntity>(context.m_174023_(Modelunseenhand.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(UnseenHandEntity entity) {
		// Every call returns a fresh location for the same texture path.
		return new ResourceLocation("cynevo:textures/entities/unseenhand.png");
	}
}
