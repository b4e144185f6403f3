/*
 * Heals a living entity that holds a curse doll by adding to its m_21223_ value through m_21153_,
 * with the amount shrinking as curseDollDeaths grows. Healing happens only while m_21223_ is above
 * zero and below m_21233_. A perfected doll uses a smaller per-death penalty and then adds a
 * second, larger step.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.cynevo.network.CynevoModVariables;

public class CurseDollTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double Power = 0;
		double max = 0;
		double multiplier = 0;
		// Each recorded death removes 25 percent normally, or 10 percent when perfected. With 2
		// deaths the multiplier is 0.5 normally and 0.8 perfected.
		multiplier = 1 - (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables()).curseDollDeaths) * 0.25;
		if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables()).curseDollPerfected) {
			multiplier = 1 - (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables()).curseDollDeaths) * 0.1;
		}
		// Clamping stops heavy death counts from subtracting. Four normal deaths give exactly 0,
		// and five would give -0.25.
		if (multiplier < 0) {
			multiplier = 0;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables()).hasCurseDoll) == true) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt
						? _livEnt.m_21233_()
						: -1)) {
					// Adds (4 + m_21233_/25) × multiplier. With m_21233_ 20 and multiplier 1 that
					// is 4.8.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (4
								+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 25) * multiplier));
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables()).curseDollPerfected) == true) {
						// This second step starts from the value already raised above and does not
						// recheck it against m_21233_. It adds (6 + m_21233_/20) × multiplier,
						// which is 7 when m_21233_ is 20.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (6
									+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 20) * multiplier));
					}
				}
			}
		}
	}
}
