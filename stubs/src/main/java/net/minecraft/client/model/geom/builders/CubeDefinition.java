// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.client.model.geom.builders;
import net.minecraft.client.model.geom.ModelPart;

/** One box as built, before baking. */
public record CubeDefinition(int u, int v, float minX, float minY, float minZ, float width, float height, float depth, CubeDeformation grow, boolean mirror) {
	public ModelPart.Cube bake(int texWidth, int texHeight) {
		return new ModelPart.Cube(u, v, minX, minY, minZ, width, height, depth, grow.growX, grow.growY, grow.growZ, mirror, texWidth, texHeight);
	}
}
