// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.client.model.geom;
import net.minecraft.resources.ResourceLocation;

/** The game's own model layers that the mod bakes. */
public class ModelLayers {
	/** The player (wide arms). */
	public static final ModelLayerLocation f_171162_ = create("player", "main");
	/** Inner armor layer (leggings). */
	public static final ModelLayerLocation f_171164_ = create("player", "inner_armor");
	/** Outer armor layer (helmet, chestplate, boots). */
	public static final ModelLayerLocation f_171165_ = create("player", "outer_armor");
	/** The player with slim arms. */
	public static final ModelLayerLocation PLAYER_SLIM = create("player_slim", "main");

	private static ModelLayerLocation create(String model, String layer) {
		return new ModelLayerLocation(new ResourceLocation("minecraft", model), layer);
	}
}
