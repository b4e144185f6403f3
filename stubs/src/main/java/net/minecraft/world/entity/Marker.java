// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.entity;
import net.minecraft.world.level.Level;

/** An entity with no behaviour of its own. */
public class Marker extends Entity {
	public Marker(EntityType<?> type, Level level) {
		super(type, level);
	}
}
