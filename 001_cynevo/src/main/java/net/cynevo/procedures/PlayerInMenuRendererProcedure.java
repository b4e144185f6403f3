/*
 * Returns the given entity unchanged, or null when none is given.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;

public class PlayerInMenuRendererProcedure {
	public static Entity execute(Entity entity) {
		if (entity == null)
			return null;
		Entity renderer = null;
		renderer = entity;
		return renderer;
	}
}
