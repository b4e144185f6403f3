package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class ShihaUlProcedure {
	/**
	 * Ul Shiha wraps the caster in water that blocks the next 3 magic hits, through UlShihaProtectionProcedure.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 3;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.UlShihaUses = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
