/*
 * Spends one cultivation point to raise ManaSP by one. Afterward it always refreshes attributes
 * through AttributeUpdateProcedure, whether or not a point was spent.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModGameRules;
import net.cynevo.network.CynevoModVariables;

public class ManaStatAddProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Three conditions must all hold: at least one unspent point (Total minus Spent), fewer
		// than 200 spent, and ManaSP at most 99 unless the STAT_LIMIT game rule is false. Example:
		// Total 12, Spent 11 and ManaSP 99 with the rule on pass and end at Spent 12 and ManaSP
		// 100; a second call then fails on both the point and the ManaSP tests.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints
				- (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints >= 1
				&& ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints < 200) && (((entity
								.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).ManaSP <= 99)
								|| !((world.m_6106_().m_5470_()
										.m_46207_(CynevoModGameRules.STAT_LIMIT))))) {
			{
				// Each field is read, incremented and synced separately, so one spend sends two
				// syncs.
				final double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints + 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpentCultivationPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).ManaSP + 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ManaSP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		AttributeUpdateProcedure.execute(world, entity);
	}
}
