// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.client.renderer.entity;
import net.minecraft.client.renderer.ItemInHandRenderer;

/** Holds what entity renderers share. */
public class EntityRenderDispatcher {
	private final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer(this);

	public EntityRenderDispatcher() {
	}

	public ItemInHandRenderer m_234586_() {
		return itemInHandRenderer;
	}
}
