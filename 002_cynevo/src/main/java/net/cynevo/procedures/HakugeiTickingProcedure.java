/*
 * Drives a hakugei's hover behaviour from counters kept in its persistent data, advancing that
 * state once every 20 calls.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class HakugeiTickingProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			var _setval = entity.getPersistentData().m_128459_("RandomTick") + 1.0;
			entity.getPersistentData().m_128347_("RandomTick", _setval);
		}
		// RandomTick resets to 0 on reaching 20, so the block below runs on every twentieth call.
		if (entity.getPersistentData().m_128459_("RandomTick") >= 20.0) {
			{
				double _setval = 0.0;
				entity.getPersistentData().m_128347_("RandomTick", _setval);
			}
			if (Math.random() < 0.5) {
				{
					var _setval = entity.getPersistentData().m_128459_("Ticks") + 1.0;
					entity.getPersistentData().m_128347_("Ticks", _setval);
				}
				// Ticks wraps to 1, not 0, and hovering stops; because the target check needs
				// Ticks of at least 15, that same round cannot turn hovering back on.
				if (entity.getPersistentData().m_128459_("Ticks") >= 20.0) {
					{
						double _setval = 1.0;
						entity.getPersistentData().m_128347_("Ticks", _setval);
					}
					entity.getPersistentData().m_128379_("hoverState", false);
				}
				if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null && entity.getPersistentData().m_128459_("Ticks") >= 15.0) {
					entity.getPersistentData().m_128379_("hoverState", true);
				}
			}
			// while hovering, occasionally rise toward y=120
			if (entity.getPersistentData().m_128471_("hoverState") && entity.m_20186_() < 115 && Math.random() < 0.2) {
				// Moves via navigation to the current x and z at height 120, at speed 1.4.
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26519_(entity.m_20185_(), (120), entity.m_20189_(), 1.4);
			}
		}
	}
}
