/*
 * Shows a player the text from NPCFriendshipAmountDisplayProcedure for the same world, coordinates
 * and entity, only where the player's level reports m_5776_ false. Other entities get nothing.
 */
package net.cynevo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class NPCCheckFriendshipButtonPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(NPCFriendshipAmountDisplayProcedure.execute(world, x, y, z, entity)), true);
	}
}
