/*
 * Sets six Exp fields of the player variables to 10000 and SwordPower to 4000 for a non-null
 * entity.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class MaxMagicSkillCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// The values replace what was stored, so running the command twice leaves the same
			// state as running it once.
			final double _setval = 10000;
			// Each field is written and synced in its own ifPresent call, which sends seven syncs;
			// an entity without the capability is left unchanged.
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FulaExp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 10000;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DonaExp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 10000;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ShihaExp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 10000;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GoaExp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 10000;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.YinExp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 10000;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.YangExp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// 4000 clears the SwordPower of at least 3000 that MasterFlowIconClickProcedure
			// requires.
			final double _setval = 4000;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SwordPower = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
