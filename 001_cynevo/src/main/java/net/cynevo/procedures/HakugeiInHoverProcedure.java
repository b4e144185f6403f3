/*
 * Returns true only while the entity's hoverState persistent value is not true, and false for a
 * null entity.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;

public class HakugeiInHoverProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().m_128471_("hoverState") == true) {
			return false;
		}
		return true;
	}
}
