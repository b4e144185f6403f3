/*
 * Spends one cultivation point on the wind stat when the player has a point free, then reruns
 * AttributeUpdateProcedure so attributes follow the stored values.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModGameRules;
import net.cynevo.network.CynevoModVariables;

public class WindStatAddProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Three tests must all pass: at least one unspent point (Total minus Spent), fewer than
		// 200 spent overall, and WindSP at most 29 unless the STAT_LIMIT game rule is off.
		// Example: Total 10, Spent 9, WindSP 29 passes and ends at Spent 10, WindSP 30; the next
		// call fails on unspent points.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints
				- (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints >= 1
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints < 200
				&& ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).WindSP <= 29
						|| !world.m_6106_().m_5470_().m_46207_(CynevoModGameRules.STAT_LIMIT))) {
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints
						+ 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpentCultivationPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).WindSP + 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WindSP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Runs whether or not a point was spent.
		AttributeUpdateProcedure.execute(world, entity);
	}
}
