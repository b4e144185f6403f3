/*
 * Switches the StoreJob flag in the persistent data of the NPC that
 * NPCInMenuRenderProcedure.execute returns for this position and entity, but only when that NPC's
 * Friendship value is at least 5, so 4.9 is refused. A player entity gets a text naming the new
 * state or the refusal, passed only when the m_5776_ check on its level is false.
 */
package net.cynevo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ToggleStoreJobProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// NPCInMenuRenderProcedure.execute is called again for every read and write rather than
		// kept in a local.
		if (NPCInMenuRenderProcedure.execute(world, x, y, z, entity).getPersistentData().m_128459_("Friendship") >= 5) {
			// The opposite of the current value is written, so true goes to false and false goes
			// to true.
			if (NPCInMenuRenderProcedure.execute(world, x, y, z, entity).getPersistentData().m_128471_("StoreJob")) {
				NPCInMenuRenderProcedure.execute(world, x, y, z, entity).getPersistentData().m_128379_("StoreJob", false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("This NPC is now set to not store items."), false);
			} else {
				NPCInMenuRenderProcedure.execute(world, x, y, z, entity).getPersistentData().m_128379_("StoreJob", true);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("This NPC is now set to store items."), false);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("This NPC must be an Ally to do this."), false);
		}
	}
}
