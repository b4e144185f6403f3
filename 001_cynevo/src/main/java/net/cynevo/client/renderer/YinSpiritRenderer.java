/*
 * Renders YinSpiritEntity with the vanilla MobRenderer, using a Modellesserspirit made from
 * Modellesserspirit.LAYER_LOCATION, the same model layer YangSpiritRenderer uses.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.client.model.Modellesserspirit;
import net.cynevo.entity.YinSpiritEntity;

public class YinSpiritRenderer extends MobRenderer<YinSpiritEntity, Modellesserspirit<YinSpiritEntity>> {
	public YinSpiritRenderer(EntityRendererProvider.Context context) {
		super(context, new Modellesserspirit<YinSpiritEntity>(context.m_174023_(Modellesserspirit.LAYER_LOCATION)), 0.2f);
	}

	@Override
	public ResourceLocation m_5478_(YinSpiritEntity entity) {
		// The result does not depend on the entity, so every YinSpiritEntity shares the one
		// yinspirit.png texture.
		return new ResourceLocation("cynevo:textures/entities/yinspirit.png");
	}
}
