// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.level.biome;
/** A biome; this host keeps only its id, as the holder's key. */
public class Biome {
}
