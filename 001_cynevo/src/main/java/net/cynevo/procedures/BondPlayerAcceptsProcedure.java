/*
 * Calls m_6915_ for players, then stores a true CorLeonisBond flag and copies the capability's
 * CorLeonisBondUser string into the entity's persistent data.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.cynevo.network.CynevoModVariables;

public class BondPlayerAcceptsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.m_6915_();
		entity.getPersistentData().m_128379_("CorLeonisBond", true);
		entity.getPersistentData().m_128359_("CorLeonisUser",
				(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).CorLeonisBondUser);
	}
}
