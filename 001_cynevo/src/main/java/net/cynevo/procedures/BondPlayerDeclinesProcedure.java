/*
 * Calls m_6915_ for players and resets CorLeonisBondUser to an empty string, syncing it; unlike
 * the accept path, it writes no persistent-data keys.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.cynevo.network.CynevoModVariables;

public class BondPlayerDeclinesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.m_6915_();
		{
			final String _setval = "";
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CorLeonisBondUser = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
