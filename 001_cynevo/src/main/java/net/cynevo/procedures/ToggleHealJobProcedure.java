/*
 * Flips the HealJob flag in the persistent data of the entity that NPCInMenuRenderProcedure
 * returns, but only when that data's Friendship value is at least 5. The calling entity, if it is
 * a Player that passes the m_5776_ check, gets a chat message with the result.
 * NPCInMenuRenderProcedure.execute is called again for each read and write, so every step relies
 * on it returning the same entity.
 */
package net.cynevo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ToggleHealJobProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (NPCInMenuRenderProcedure.execute(world, x, y, z, entity).getPersistentData().m_128459_("Friendship") >= 5) {
			if (NPCInMenuRenderProcedure.execute(world, x, y, z, entity).getPersistentData().m_128471_("HealJob")) {
				// In both branches the flag is written before the message is sent.
				NPCInMenuRenderProcedure.execute(world, x, y, z, entity).getPersistentData().m_128379_("HealJob", false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("This NPC is now set to not heal."), false);
			} else {
				NPCInMenuRenderProcedure.execute(world, x, y, z, entity).getPersistentData().m_128379_("HealJob", true);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("This NPC is now set to heal."), false);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("This NPC must be an Ally to do this."), false);
		}
	}
}
