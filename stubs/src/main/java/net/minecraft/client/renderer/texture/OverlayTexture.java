// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.client.renderer.texture;

/** The hurt/white flash overlay texture's coordinates. */
public class OverlayTexture {
	/** No hurt or white flash. */
	public static final int f_118083_ = 10 << 16;
}
