/*
 * Spends one free cultivation point on the Earth stat, then recomputes attributes. A point is
 * spent only when total minus spent is at least 1, fewer than 200 points have been spent, and
 * either EarthSP is at most 29 or the limit rule is off. Otherwise the stats stay as they were,
 * but the attribute update still runs.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModGameRules;
import net.cynevo.network.CynevoModVariables;

public class EarthStatAddProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Example: total 5 and spent 4 leave 1 free point, so the step goes ahead. Spent 200
		// blocks it even if free points remain.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints
				- (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints >= 1
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints < 200) {
			// The per-stat cap only applies while the stat limit game rule is on
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).EarthSP <= 29
					|| !world.m_6106_().m_5470_().m_46207_(CynevoModGameRules.STAT_LIMIT)) {
				{
					// Spent is raised before EarthSP, each in its own block with its own sync.
					// With the cap on, EarthSP 29 becomes 30 and the next call stops, which
					// matches the 30 shown by the display.
					double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints + 1;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SpentCultivationPoints = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// EarthSP is read again here, so the new value rests on the entity's current
					// Earth stat.
					double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).EarthSP + 1;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.EarthSP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// This runs even when no point was spent, so attributes are refreshed on every call.
		AttributeUpdateProcedure.execute(world, entity);
	}
}
