// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.client.renderer.blockentity;
/** Holds what block entity renderers share. */
public class BlockEntityRenderDispatcher {
	public BlockEntityRenderDispatcher() {
	}
}
