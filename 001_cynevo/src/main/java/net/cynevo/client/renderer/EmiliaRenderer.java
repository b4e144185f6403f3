/*
 * Draws the Emilia mob as a humanoid. A vanilla humanoid model carries the body, and an armor
 * layer draws worn equipment with two more humanoid models baked from vanilla layers. The texture
 * is the same for every instance.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.EmiliaEntity;

public class EmiliaRenderer extends HumanoidMobRenderer<EmiliaEntity, HumanoidModel<EmiliaEntity>> {
    public EmiliaRenderer(EntityRendererProvider.Context context) {
        // The raw HumanoidModel is built from a vanilla model layer, and 0.5f sets the shadow
        // radius.
        super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
        // The armor layer is added after super, once the renderer exists to act as its parent. It
        // takes two armor models baked from two further vanilla layers, plus a value from the
        // context.
        m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)),
                new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
    }

    @Override
    public ResourceLocation m_5478_(EmiliaEntity entity) {
        return new ResourceLocation("cynevo:textures/entities/emilia.png");
    }
}
