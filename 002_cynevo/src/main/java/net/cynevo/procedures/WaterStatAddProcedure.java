/*
 * Spends one unused cultivation point on the water stat. AttributeUpdateProcedure then runs on
 * every call, even when no point was spent.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModGameRules;
import net.cynevo.network.CynevoModVariables;

public class WaterStatAddProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// All three conditions must hold. First, Total minus Spent is at least 1. Second, Spent is
		// below 200 or the STAT_LIMIT rule reads false. Third, WaterSP is at most 29 or the rule
		// reads false. With the rule on, WaterSP 29 becomes 30 and the next call stops there. A
		// missing capability is judged on fresh PlayerVariables defaults.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints
				- (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints >= 1
				&& ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints < 200
						|| !world.m_6106_().m_5470_().m_46207_(CynevoModGameRules.STAT_LIMIT))
				&& ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).WaterSP <= 29
						|| !world.m_6106_().m_5470_().m_46207_(CynevoModGameRules.STAT_LIMIT))) {
			{
				// Spent and WaterSP are each read, incremented and synced separately, so two syncs
				// go out. Nothing is written if the capability is absent.
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints + 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpentCultivationPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).WaterSP + 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WaterSP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		AttributeUpdateProcedure.execute(world, entity);
	}
}
