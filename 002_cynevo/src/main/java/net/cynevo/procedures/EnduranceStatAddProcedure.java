/*
 * Spends one cultivation point on endurance when the player has an unspent point. While the
 * STAT_LIMIT game rule is on, it also requires fewer than 200 points spent overall and at most 79
 * in EnduranceSP. On success SpentCultivationPoints and EnduranceSP each rise by one and are
 * synced, and attributes are recalculated afterwards either way.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModGameRules;
import net.cynevo.network.CynevoModVariables;

public class EnduranceStatAddProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each clause reads the capability afresh. Without the capability a default
		// PlayerVariables is read, but the writes below go through ifPresent and change nothing.
		// With the rule on, EnduranceSP tops out at 80 and total spending at 200.
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints
				- (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints >= 1)
				&& ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints < 200
						|| !world.m_6106_().m_5470_().m_46207_(CynevoModGameRules.STAT_LIMIT))
				&& ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).EnduranceSP <= 79
						|| !world.m_6106_().m_5470_().m_46207_(CynevoModGameRules.STAT_LIMIT))) {
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints + 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpentCultivationPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).EnduranceSP + 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EnduranceSP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Runs even when no point was spent, so a refused attempt still refreshes attributes.
		AttributeUpdateProcedure.execute(world, entity);
	}
}
