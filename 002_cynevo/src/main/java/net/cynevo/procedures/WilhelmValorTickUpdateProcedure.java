/*
 * Counts calls in the entity's persistent TickUpdate value. On every 60th call it resets the count
 * to 0 and runs NPCBlinkProcedure if the entity is a Mob whose m_5448_ is non-null.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class WilhelmValorTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("TickUpdate", (entity.getPersistentData().m_128459_("TickUpdate") + 1));
		if (entity.getPersistentData().m_128459_("TickUpdate") >= 60) {
			entity.getPersistentData().m_128347_("TickUpdate", 0);
			if ((entity instanceof Mob _mobTrg ? _mobTrg.m_5448_() : null) != null) {
				NPCBlinkProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
