/*
 * Calls m_128379_ with false on Forgotten and LostMemories, the two flags StasisCheckProcedure
 * requires together.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;

public class StasisEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("Forgotten", false);
		entity.getPersistentData().m_128379_("LostMemories", false);
	}
}
