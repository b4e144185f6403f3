// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.client.particle;
/** The sprites a particle type's definition lists, for its particles to pick from. */
public interface SpriteSet {
}
