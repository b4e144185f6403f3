/*
 * Draws the El Dona spikes entity with the El Dona model and one fixed texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.client.model.ModelElDona;
import net.cynevo.entity.ElDonaSpikesEntity;

public class ElDonaSpikesRenderer extends MobRenderer<ElDonaSpikesEntity, ModelElDona<ElDonaSpikesEntity>> {
	public ElDonaSpikesRenderer(EntityRendererProvider.Context context) {
		// A shadow radius of 0f means no shadow is drawn beneath the spikes.
		super(context, new ModelElDona<ElDonaSpikesEntity>(context.m_174023_(ModelElDona.LAYER_LOCATION)), 0f);
	}

	/**
	 * The texture file is named eldona.png, without the spikes part of the entity name.
	 */
	@Override
	public ResourceLocation m_5478_(ElDonaSpikesEntity entity) {
		return new ResourceLocation("cynevo:textures/entities/eldona.png");
	}
}
