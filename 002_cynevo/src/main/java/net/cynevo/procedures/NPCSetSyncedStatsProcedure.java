/*
 * Copies an NPC's Friendship value from its persistent data into NpcFriendship on the entity's
 * player-variables capability, then syncs it. The copy runs inside CynevoMod.queueServerWork with
 * 1, so Friendship is read when that work runs, not at call time.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.CynevoMod;
import net.cynevo.network.CynevoModVariables;

public class NPCSetSyncedStatsProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity npc) {
		if (entity == null || npc == null)
			return;
		CynevoMod.queueServerWork(1, () -> {
			{
				double _setval = npc.getPersistentData().m_128459_("Friendship");
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NpcFriendship = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		});
	}
}
