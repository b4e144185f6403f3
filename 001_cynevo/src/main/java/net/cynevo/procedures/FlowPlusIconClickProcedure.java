/*
 * Raises FlowMethodLevel from 1 to 2 for a Player with SwordPower of at least 250 and f_36078_ of
 * at least 6, passing -6 to m_6749_ as the price; a non-player reads f_36078_ as 0 and never
 * qualifies.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.cynevo.network.CynevoModVariables;

public class FlowPlusIconClickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 1 && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower >= 250
				&& (entity instanceof Player _plr0 ? _plr0.f_36078_ : 0) >= 6) {
			if (entity instanceof Player _player)
				_player.m_6749_(-6);
			{
				double _setval = 2;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowMethodLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
