/*
 * Handles the death of an Oousagi. It drops one MABEAST_PLASMA item at the given position when the
 * level is a ServerLevel, and adds one to the killer's OousagiSlain counter.
 */
package net.cynevo.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModItems;
import net.cynevo.network.CynevoModVariables;

public class OousagiEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		// With no source entity, nothing drops and nothing is counted, because this return comes
		// before both steps.
		if (sourceentity == null)
			return;
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack((ItemLike) CynevoModItems.MABEAST_PLASMA.get()));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		{
			// Read, add one, then write: a count of 4 becomes 5. The counter is kept as a double.
			// If the killer lacks the capability, the read uses a default instance and nothing is
			// written.
			final double _setval = (sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).OousagiSlain + 1;
			sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CynevoModVariables.PlayerVariables) capability).OousagiSlain = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
	}
}
