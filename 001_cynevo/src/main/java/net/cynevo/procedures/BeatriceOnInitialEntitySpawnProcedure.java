/*
 * Starts the appear animation when the entity is a BeatriceEntity, then logs the summon for any
 * non-null entity, whether or not it is Beatrice.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.CynevoMod;
import net.cynevo.entity.BeatriceEntity;

public class BeatriceOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof BeatriceEntity animatable)
			animatable.setAnimation("animation.beatrice.appear");
		CynevoMod.LOGGER.info("Beatrice has been summoned");
	}
}
