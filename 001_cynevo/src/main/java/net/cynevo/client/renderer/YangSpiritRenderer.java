/*
 * Renders YangSpiritEntity with the vanilla MobRenderer, using a Modellesserspirit built from the
 * layer for Modellesserspirit.LAYER_LOCATION, the same layer YinSpiritRenderer uses.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.client.model.Modellesserspirit;
import net.cynevo.entity.YangSpiritEntity;

public class YangSpiritRenderer extends MobRenderer<YangSpiritEntity, Modellesserspirit<YangSpiritEntity>> {
	public YangSpiritRenderer(EntityRendererProvider.Context context) {
		super(context, new Modellesserspirit<YangSpiritEntity>(context.m_174023_(Modellesserspirit.LAYER_LOCATION)), 0.2f);
	}

	@Override
	public ResourceLocation m_5478_(YangSpiritEntity entity) {
		// The entity argument is never read, so every YangSpiritEntity is drawn with the same
		// yangspirit.png texture.
		return new ResourceLocation("cynevo:textures/entities/yangspirit.png");
	}
}
