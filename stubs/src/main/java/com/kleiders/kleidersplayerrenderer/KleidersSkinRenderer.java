// Stand-in for the Kleiders player renderer: written from the mod's calls, keeping their names; draws nothing.
package com.kleiders.kleidersplayerrenderer;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;

/** A player renderer with a skin texture of the caller's choosing. */
public class KleidersSkinRenderer extends PlayerRenderer implements KleidersIgnoreCancel {
	private final ResourceLocation texture;

	public KleidersSkinRenderer(EntityRendererProvider.Context context, boolean slim, ResourceLocation texture) {
		super(context, slim);
		this.texture = texture;
	}

	/** Drops every layer (armor and the like), so only the model is drawn. */
	public void clearLayers() {
		layers.clear();
	}

	@Override
	public ResourceLocation m_5478_(AbstractClientPlayer player) {
		return texture;
	}

	/**
	 * Hides one piece of a player model. Pieces: 0 head, 1 hat, 2 body, 3 jacket, 4 right arm,
	 * 5 right sleeve, 6 left arm, 7 left sleeve, 8 right leg, 9 right pants, 10 left leg,
	 * 11 left pants. Any other number hides nothing.
	 */
	public static void hidePlayerModelPiece(PlayerModel<?> model, int piece) {
		ModelPart part = switch (piece) {
			case 0 -> model.f_102808_;
			case 1 -> model.hat;
			case 2 -> model.f_102810_;
			case 3 -> model.jacket;
			case 4 -> model.f_102811_;
			case 5 -> model.rightSleeve;
			case 6 -> model.f_102812_;
			case 7 -> model.leftSleeve;
			case 8 -> model.f_102813_;
			case 9 -> model.rightPants;
			case 10 -> model.f_102814_;
			case 11 -> model.leftPants;
			default -> null;
		};
		if (part != null)
			part.f_104207_ = false;
	}
}
