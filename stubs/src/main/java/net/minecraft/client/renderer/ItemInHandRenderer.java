// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.client.renderer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;

/** Draws the items held in first person; kept only so renderer contexts can carry it. */
public class ItemInHandRenderer {
	private final EntityRenderDispatcher entityRenderDispatcher;

	public ItemInHandRenderer(EntityRenderDispatcher entityRenderDispatcher) {
		this.entityRenderDispatcher = entityRenderDispatcher;
	}

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		return entityRenderDispatcher;
	}
}
