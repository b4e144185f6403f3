/*
 * Spends one unspent cultivation point to raise FireSP by one, then runs AttributeUpdateProcedure
 * whether or not a point was spent. A point is spent only when at least one is unspent, fewer than
 * 200 are spent, and either FireSP is at most 29 or the STAT_LIMIT rule read through m_46207_ is
 * false.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModGameRules;
import net.cynevo.network.CynevoModVariables;

public class FireStatAddProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Example: Total 10, Spent 9 and FireSP 29 with STAT_LIMIT on passes, ending at Spent 10
		// and FireSP 30. The next call then fails because no point is left.
		if ((((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints
				- (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints >= 1
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints < 200)
				&& ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).FireSP <= 29
						|| !world.m_6106_().m_5470_().m_46207_(CynevoModGameRules.STAT_LIMIT)))) {
			{
				// Each new value is read before ifPresent runs, so an entity without the
				// capability gets no change.
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints + 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.SpentCultivationPoints = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).FireSP + 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.FireSP = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		AttributeUpdateProcedure.execute(world, entity);
	}
}
