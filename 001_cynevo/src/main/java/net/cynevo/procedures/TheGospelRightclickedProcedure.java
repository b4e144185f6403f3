/*
 * Marks the entity as bewitched for a short window and runs AbilityExpLevelUpProcedure during it.
 * IsBewitched is set and synced first, then the level-up procedure runs, and queueServerWork
 * clears and re-syncs the flag after a delay of 10. While the flag is set, later calls do nothing,
 * so repeated use inside the window is ignored.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.CynevoMod;
import net.cynevo.network.CynevoModVariables;

public class TheGospelRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).IsBewitched) == false) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.IsBewitched = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			AbilityExpLevelUpProcedure.execute(entity);
			CynevoMod.queueServerWork(10, () -> {
				{
					boolean _setval = false;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.IsBewitched = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
	}
}
