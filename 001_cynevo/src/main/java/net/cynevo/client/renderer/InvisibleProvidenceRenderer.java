/*
 * Draws the invisible providence entity with the updated model and texture, and casts no shadow.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.client.model.Modelinvisibleprovidenceupdated;
import net.cynevo.entity.InvisibleProvidenceEntity;

public class InvisibleProvidenceRenderer
        extends MobRenderer<InvisibleProvidenceEntity, Modelinvisibleprovidenceupdated<InvisibleProvidenceEntity>> {
    public InvisibleProvidenceRenderer(EntityRendererProvider.Context context) {
        // The diamond takes the entity type from the class declaration. The model bakes its own
        // layer, and a shadow radius of 0f turns the shadow off.
        super(context, new Modelinvisibleprovidenceupdated<>(
                context.m_174023_(Modelinvisibleprovidenceupdated.LAYER_LOCATION)), 0f);
    }

    @Override
    public ResourceLocation m_5478_(InvisibleProvidenceEntity entity) {
        // All instances share the one updated texture, and each call allocates a new location.
        return new ResourceLocation("cynevo:textures/entities/invisibleprovidenceupdated.png");
    }
}
