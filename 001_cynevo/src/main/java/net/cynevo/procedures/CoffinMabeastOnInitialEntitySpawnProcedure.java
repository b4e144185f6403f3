/*
 * Starts the appear animation on a newly spawned CoffinMabeastEntity and leaves any other entity
 * type alone.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.entity.CoffinMabeastEntity;

public class CoffinMabeastOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof CoffinMabeastEntity coffinMabeast)
			coffinMabeast.setAnimation("animation.coffinmabeast.appear");
	}
}
