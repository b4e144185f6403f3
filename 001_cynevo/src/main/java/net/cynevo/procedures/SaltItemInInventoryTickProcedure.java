/*
 * Sends the chat line "THIS IS SALT" from the server side to a player whose HasSaltReasoning flag
 * is set. There is no cooldown, so every call sends it again.
 */
package net.cynevo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.cynevo.network.CynevoModVariables;

public class SaltItemInInventoryTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasSaltReasoning) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("THIS IS SALT"), false);
		}
	}
}
