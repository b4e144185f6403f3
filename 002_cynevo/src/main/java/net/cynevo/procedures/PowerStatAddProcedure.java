/*
 * Spends one cultivation point on Power. The point is spent only if at least one is unspent and
 * the STAT_LIMIT game rule is off or both caps still hold. Spending increments both
 * SpentCultivationPoints and PowerSP, and attributes are then recomputed by
 * AttributeUpdateProcedure.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModGameRules;
import net.cynevo.network.CynevoModVariables;

public class PowerStatAddProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The caps (spent below 200, PowerSP at most 79) apply only while STAT_LIMIT is true.
		// Example: with the rule on, PowerSP 80 blocks the spend, but with the rule off it is
		// allowed. Total 10 and spent 10 leaves 0 available, so nothing happens.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints
				- (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints >= 1
				&& (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints < 200
						|| !(world.m_6106_().m_5470_().m_46207_(CynevoModGameRules.STAT_LIMIT)))
						&& ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).PowerSP <= 79
								|| !(world.m_6106_().m_5470_().m_46207_(CynevoModGameRules.STAT_LIMIT))))) {
			{
				// Reads fall back to a default PlayerVariables when the capability is absent, and
				// ifPresent then writes nothing.
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints + 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpentCultivationPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).PowerSP + 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PowerSP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Runs even when no point was spent.
		AttributeUpdateProcedure.execute(world, entity);
	}
}
