/*
 * Raises FlowMethodLevel from exactly 4 to 5 when SwordPower is at least 3000 and the player's
 * f_36078_ value is at least 22. The upgrade costs 22 of that value, taken through m_6749_.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.cynevo.network.CynevoModVariables;

public class MasterFlowIconClickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Non-players score 0 on the last test and fail it, so the Player check below always holds
		// once inside.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 4
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).SwordPower >= 3000 && ((entity instanceof Player)
								? (int) (((Player) entity).f_36078_)
								: 0) >= 22) {
			if (entity instanceof Player) {
				((Player) entity).m_6749_(-22);
			}
			{
				final double _setval = 5;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowMethodLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
