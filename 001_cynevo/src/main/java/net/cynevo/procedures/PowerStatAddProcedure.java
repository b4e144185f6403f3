/*
 * Spends one cultivation point on PowerSP when three conditions all hold. The player must have at
 * least one unspent point (TotalCultivationPoints minus SpentCultivationPoints).
 * SpentCultivationPoints must be below 200. Either PowerSP must be at most 79 or the STAT_LIMIT
 * game-rule check must be false. AttributeUpdateProcedure then runs on every call, whether or not
 * a point was spent.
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
        // Example: Total 10, Spent 9 and PowerSP 79 pass, giving Spent 10 and PowerSP 80. With
        // STAT_LIMIT on, the next call then fails on PowerSP and also on having no unspent points.
        if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).TotalCultivationPoints
                - entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SpentCultivationPoints >= 1
                && entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new CynevoModVariables.PlayerVariables()).SpentCultivationPoints < 200
                && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new CynevoModVariables.PlayerVariables()).PowerSP <= 79 || !world.m_6106_().m_5470_().m_46207_(CynevoModGameRules.STAT_LIMIT))) {
            {
                // Each block reads the current value and adds one, so a single call raises
                // SpentCultivationPoints and PowerSP by exactly one each.
                double _setval = entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new CynevoModVariables.PlayerVariables()).SpentCultivationPoints + 1;
                entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.SpentCultivationPoints = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                double _setval = entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new CynevoModVariables.PlayerVariables()).PowerSP + 1;
                entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.PowerSP = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
        // Runs outside the if, so attributes are recomputed even when no point could be spent.
        AttributeUpdateProcedure.execute(world, entity);
    }
}
