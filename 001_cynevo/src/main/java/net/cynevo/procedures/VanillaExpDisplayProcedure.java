/*
 * Builds "XP Lvl: " plus the player's f_36078_ value; non-players show 0, and a null entity gives
 * an empty string.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class VanillaExpDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("XP Lvl: " + ((entity instanceof Player _plrLvl ? _plrLvl.f_36078_ : 0)));
	}
}
