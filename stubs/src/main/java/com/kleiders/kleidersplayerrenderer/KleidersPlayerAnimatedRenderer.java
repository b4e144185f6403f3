// Stand-in for the Kleiders player renderer: written from the mod's calls, keeping their names; draws nothing.
package com.kleiders.kleidersplayerrenderer;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws any entity model on a player with the given texture, as the model is already posed:
 * the caller copies the player's part poses onto it first, so nothing here re-poses it.
 */
public class KleidersPlayerAnimatedRenderer extends LivingEntityRenderer<AbstractClientPlayer, EntityModel<AbstractClientPlayer>> implements KleidersIgnoreCancel {
	private final ResourceLocation texture;

	public KleidersPlayerAnimatedRenderer(EntityRendererProvider.Context context, ResourceLocation texture, EntityModel<AbstractClientPlayer> model) {
		super(context, model, 0.5F);
		this.texture = texture;
	}

	@Override
	public ResourceLocation m_5478_(AbstractClientPlayer player) {
		return texture;
	}

	/** Draws the model as posed; nothing is drawn. */
	public void render(AbstractClientPlayer player, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		poseStack.m_85836_();
		VertexConsumer vertices = buffer == null ? null : buffer.m_6299_(model.renderType(texture));
		model.m_7695_(poseStack, vertices, packedLight, NO_OVERLAY, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	@Override
	public void m_7392_(AbstractClientPlayer player, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		render(player, entityYaw, partialTick, poseStack, buffer, packedLight);
	}
}
