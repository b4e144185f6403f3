/*
 * Returns false only for a tamed entity whose OrderCycle is neither 0 nor 2. Null entities also
 * get false, while untamed entities and modes 0 or 2 get true.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

public class NpcWanderOrderProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!(entity.getPersistentData().m_128459_("OrderCycle") == 0) && !(entity.getPersistentData().m_128459_("OrderCycle") == 2) && (entity instanceof TamableAnimal _toCheck ? _toCheck.m_21824_() : false)) {
			return false;
		}
		return true;
	}
}
