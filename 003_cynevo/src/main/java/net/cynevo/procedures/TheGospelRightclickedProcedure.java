/*
 * When the player's IsBewitched flag is clear, sets it, runs AbilityExpLevelUpProcedure, and
 * queues clearing it after a delay of 10 through CynevoMod.queueServerWork. While the flag is set,
 * further calls do nothing.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.CynevoMod;
import net.cynevo.network.CynevoModVariables;

public class
TheGospelRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).IsBewitched) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.IsBewitched = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			AbilityExpLevelUpProcedure.execute(world, entity);
			// The flag stays set until this queued task runs, which blocks repeat calls in
			// between.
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
