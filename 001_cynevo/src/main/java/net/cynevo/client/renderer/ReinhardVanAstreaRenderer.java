/*
 * Draws the Reinhard van Astrea mob as a humanoid. A vanilla humanoid model draws the body, and an
 * armor layer renders worn gear with two more humanoid models baked from vanilla layers. One
 * texture serves every instance.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.entity.ReinhardVanAstreaEntity;

public class ReinhardVanAstreaRenderer
        extends HumanoidMobRenderer<ReinhardVanAstreaEntity, HumanoidModel<ReinhardVanAstreaEntity>> {
    public ReinhardVanAstreaRenderer(EntityRendererProvider.Context context) {
        // The raw HumanoidModel is built from a vanilla model layer, and 0.5f sets the shadow
        // radius.
        super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
        // The armor layer is added after super, once this renderer exists to be its parent. It
        // gets two armor models baked from further vanilla layers and a value from the context.
        m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)),
                new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
    }

    @Override
    public ResourceLocation m_5478_(ReinhardVanAstreaEntity entity) {
        // The texture file name is long, and it must match the file under textures/entities
        // exactly.
        return new ResourceLocation(
                "cynevo:textures/entities/reinhard-van-astrea-re-zero-on-planetminecraft-com.png");
    }
}
