/*
 * Runs a hover cycle in persistent data: a random gate advances Ticks, hoverState is cleared when
 * Ticks reaches 90, and a Mob below 115 on m_20186_ gets m_26519_ called with 120.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class HakugeiTickingProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// On average one call in ten advances Ticks, so a lap from 1 to 90 takes about 890 calls.
		if (Math.random() < 0.1) {
			entity.getPersistentData().m_128347_("Ticks", (entity.getPersistentData().m_128459_("Ticks") + 1));
			if (entity.getPersistentData().m_128459_("Ticks") >= 90) {
				entity.getPersistentData().m_128347_("Ticks", 1);
				entity.getPersistentData().m_128379_("hoverState", false);
			}
			// The reset runs first, so a resetting call leaves Ticks at 1 and cannot set
			// hoverState again in the same call.
			if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) && entity.getPersistentData().m_128459_("Ticks") >= 60) {
				entity.getPersistentData().m_128379_("hoverState", true);
			}
		}
		if ((entity.getPersistentData().m_128471_("hoverState") == true) && entity.m_20186_() < 115) {
			if (entity instanceof Mob _entity)
				_entity.m_21573_().m_26519_(entity.m_20185_(), 120, entity.m_20189_(), 1.4);
		}
	}
}
