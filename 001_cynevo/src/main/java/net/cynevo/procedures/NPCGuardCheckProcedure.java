/*
 * Returns true only when the entity's persistent OrderCycle value is exactly 3, and false for a
 * null entity.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;

public class NPCGuardCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().m_128459_("OrderCycle") == 3) {
			return true;
		}
		return false;
	}
}
