/*
 * Draws the earth dragon mob with the ground dragon model and one fixed texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.client.model.Modelgrounddragon;
import net.cynevo.entity.EarthDragonEntity;

public class EarthDragonRenderer extends MobRenderer<EarthDragonEntity, Modelgrounddragon<EarthDragonEntity>> {
    public EarthDragonRenderer(EntityRendererProvider.Context context) {
        // The model is built from the part baked for its own layer location, and 0.5f sets the
        // shadow radius.
        super(context, new Modelgrounddragon<>(context.m_174023_(Modelgrounddragon.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(EarthDragonEntity entity) {
        // Every earth dragon gets the same texture, and each call makes a new location object.
        return new ResourceLocation("cynevo:textures/entities/grounddragon.png");
    }
}
