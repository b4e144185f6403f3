/*
 * Renders UnseenHandBlockEntity mobs through MobRenderer with a Modelblockentity built from the
 * layer at Modelblockentity.LAYER_LOCATION, and gives every instance the same texture whatever its
 * state.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.client.model.Modelblockentity;
import net.cynevo.entity.UnseenHandBlockEntity;

public class UnseenHandBlockRenderer extends MobRenderer<UnseenHandBlockEntity, Modelblockentity<UnseenHandBlockEntity>> {
	public UnseenHandBlockRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius MobRenderer draws under the entity.
		super(context, new Modelblockentity(context.m_174023_(Modelblockentity.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(UnseenHandBlockEntity entity) {
		return new ResourceLocation("cynevo:textures/entities/blockentitytexture.png");
	}
}
