/*
 * Upgrades FlowMethodLevel from 2 to 3 when SwordPower is at least 750 and the Player's f_36078_
 * is at least 10, passing -10 to m_6749_ as the cost. Non-players read 0 for f_36078_ and so never
 * qualify.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.cynevo.network.CynevoModVariables;

public class EnhancedFlowIconClickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 2
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower >= 750
				&& (entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 10) {
			if (entity instanceof Player _player)
				_player.m_6749_(-(int) (10));
			{
				double _setval = 3;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowMethodLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
