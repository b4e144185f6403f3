// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.client.resources.model;
/** The baked block and item models; this host bakes none. */
public class ModelManager {
}
