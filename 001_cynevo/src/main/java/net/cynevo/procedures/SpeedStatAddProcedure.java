/*
 * Spends one cultivation point on speed by raising both SpentCultivationPoints and SpeedSP by one,
 * each written and synced through the player-variables capability. It then runs
 * AttributeUpdateProcedure whether or not a point was spent.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModGameRules;
import net.cynevo.network.CynevoModVariables;

public class SpeedStatAddProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Three checks must all pass: at least one unspent point, fewer than 200 spent, and
		// SpeedSP at most 59 unless the STAT_LIMIT game rule is off. Example: Total 10, Spent 9
		// and SpeedSP 59 spends the last point, giving Spent 10 and SpeedSP 60. After that the cap
		// blocks further adds while the rule is on.
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints
				- (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints >= 1)
				&& ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints < 200)
				&& ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).SpeedSP <= 59
						|| !world.m_6106_().m_5470_().m_46207_(CynevoModGameRules.STAT_LIMIT))) {
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints + 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpentCultivationPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).SpeedSP + 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpeedSP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		AttributeUpdateProcedure.execute(world, entity);
	}
}
