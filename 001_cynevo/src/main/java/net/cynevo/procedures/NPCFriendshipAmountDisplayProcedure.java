/*
 * Builds the label "Friendship: <value>" from the player capability's NpcFriendship field, which
 * NPCSetSyncedStatsProcedure fills from an NPC's Friendship.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class NPCFriendshipAmountDisplayProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return "";
		Entity this_npc = null;
		this_npc = NPCInMenuRenderProcedure.execute(world, x, y, z, entity);
		// Without the capability, a fresh PlayerVariables supplies the field's default.
		return "" + "Friendship: "
				+ ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).NpcFriendship);
	}
}
