/*
 * Draws the white mist entity with the elemental spirit model and texture, and casts no shadow.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.client.model.ModelElementalSpirit;
import net.cynevo.entity.WhiteMistEntity;

public class WhiteMistRenderer extends MobRenderer<WhiteMistEntity, ModelElementalSpirit<WhiteMistEntity>> {
    public WhiteMistRenderer(EntityRendererProvider.Context context) {
        // The diamond takes the entity type from the class declaration. A shadow radius of 0f
        // means no shadow is drawn.
        super(context, new ModelElementalSpirit<>(context.m_174023_(ModelElementalSpirit.LAYER_LOCATION)), 0f);
    }

    @Override
    public ResourceLocation m_5478_(WhiteMistEntity entity) {
        // The texture is named for the elemental spirit, not for white mist, so it must stay in
        // step with that model.
        return new ResourceLocation("cynevo:textures/entities/elementalspirit.png");
    }
}
