/*
 * Spends one unspent cultivation point to raise ManaSP by one. AttributeUpdateProcedure runs
 * afterwards whether or not a point was spent. Both caps apply only while the STAT_LIMIT rule
 * reads true: SpentCultivationPoints must be under 200 and ManaSP at most 99.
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
		// Example: Total 10 and Spent 10 leaves 0, so nothing changes. Total 10, Spent 9 and
		// ManaSP 99 with the limit on passes, ending at Spent 10 and ManaSP 100. A further point
		// would then be refused by the ManaSP cap.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints
				- (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints >= 1
				&& ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints < 200
						|| !world.m_6106_().m_5470_().m_46207_(CynevoModGameRules.STAT_LIMIT))
				&& ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ManaSP <= 99
						|| !world.m_6106_().m_5470_().m_46207_(CynevoModGameRules.STAT_LIMIT))) {
			{
				// Without the capability, orElse supplies a new PlayerVariables for the read, but
				// ifPresent then writes nothing.
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints + 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpentCultivationPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ManaSP + 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ManaSP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		AttributeUpdateProcedure.execute(world, entity);
	}
}
