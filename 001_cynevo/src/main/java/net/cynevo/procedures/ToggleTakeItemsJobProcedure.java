/*
 * Switches the TakeItemsJob flag in the persistent data of the NPC that
 * NPCInMenuRenderProcedure.execute returns for this position and entity, allowed only when that
 * NPC's Friendship value is at least 5, so a value of 4 is refused. A player entity gets a text
 * naming the new state or the refusal, passed only when the m_5776_ check on its level is false.
 */
package net.cynevo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ToggleTakeItemsJobProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (NPCInMenuRenderProcedure.execute(world, x, y, z, entity).getPersistentData().m_128459_("Friendship") >= 5) {
			// Whatever the flag holds now, the opposite is written: true becomes false, false
			// becomes true.
			if (NPCInMenuRenderProcedure.execute(world, x, y, z, entity).getPersistentData().m_128471_("TakeItemsJob")) {
				NPCInMenuRenderProcedure.execute(world, x, y, z, entity).getPersistentData().m_128379_("TakeItemsJob", false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("This NPC is now set to not take items from chests."), false);
			} else {
				NPCInMenuRenderProcedure.execute(world, x, y, z, entity).getPersistentData().m_128379_("TakeItemsJob", true);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("This NPC is now set to take items from chests."), false);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("This NPC must be an Ally to do this."), false);
		}
	}
}
