/*
 * Draws the unseen hand entity with its own model and texture, and casts no shadow.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.client.model.Modelunseenhand;
import net.cynevo.entity.PetelGeuseUnseenHandEntity;

public class PetelGeuseUnseenHandRenderer
        extends MobRenderer<PetelGeuseUnseenHandEntity, Modelunseenhand<PetelGeuseUnseenHandEntity>> {
    public PetelGeuseUnseenHandRenderer(EntityRendererProvider.Context context) {
        // The model is baked from Modelunseenhand's layer location. With a shadow radius of 0f, no
        // shadow is cast below the hand.
        super(context, new Modelunseenhand<PetelGeuseUnseenHandEntity>(
                context.m_174023_(Modelunseenhand.LAYER_LOCATION)), 0f);
    }

    @Override
    public ResourceLocation m_5478_(PetelGeuseUnseenHandEntity entity) {
        // The texture path uses the model's name, unseenhand, rather than the entity's name.
        return new ResourceLocation("cynevo:textures/entities/unseenhand.png");
    }
}
