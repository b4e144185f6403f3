/*
 * Returns true only when the entity's persistent OrderCycle is exactly 2, and false for a null
 * entity.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;

public class NpcFollowOrderProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().m_128459_("OrderCycle") == 2) {
			return true;
		}
		return false;
	}
}
