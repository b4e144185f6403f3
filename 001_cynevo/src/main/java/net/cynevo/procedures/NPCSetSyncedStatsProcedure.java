/*
 * Copies the target entity's persistent Friendship into the source entity's NpcFriendship
 * capability field and syncs it, as work queued through CynevoMod.queueServerWork with a delay of
 * 1.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.CynevoMod;
import net.cynevo.network.CynevoModVariables;

public class NPCSetSyncedStatsProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity, Entity targetentity) {
		if (sourceentity != null && targetentity != null) {
			CynevoMod.queueServerWork(1, () -> {
				// Friendship is read when the queued task runs, not when it is scheduled, so a
				// change made in between is picked up.
				double npcfriendship = targetentity.getPersistentData().m_128459_("Friendship");
				sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NpcFriendship = npcfriendship;
					capability.syncPlayerVariables(sourceentity);
				});
			});
		}
	}
}
