/*
 * Steps the player's FlowPowerLevel down by one each call, 5 to 4 to 3 to 2 to 1 to 0, and wraps 0
 * back to 5. Each branch reads the level from the player-variables capability, writes the next
 * value, then syncs. An entity without the capability is read through a fresh PlayerVariables and
 * gets no write. Because the checks form an else chain, one call moves the level exactly one step:
 * level 5 becomes 4 and stops there instead of falling through to 0. Levels outside 0–5, or
 * fractional ones such as 2.5, match no branch and are left unchanged.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class PowerFlowSubLvlProcedure {
    /**
     * The comparisons are exact double equality, so only whole-number levels that were stored
     * exactly take a step.
     */
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // When the capability is absent, orElse supplies a default PlayerVariables only for the
        // comparison, and the ifPresent write below then does nothing.
        if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new CynevoModVariables.PlayerVariables()).FlowPowerLevel == 5) {
            double _setval = 4;
            entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.FlowPowerLevel = _setval;
                // Syncing right after the write keeps the copies of the player variables in step,
                // so repeated calls read the new level.
                capability.syncPlayerVariables(entity);
            });
        } else {
            if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new CynevoModVariables.PlayerVariables()).FlowPowerLevel == 4) {
                double _setval = 3;
                entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.FlowPowerLevel = _setval;
                    capability.syncPlayerVariables(entity);
                });
            } else {
                if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new CynevoModVariables.PlayerVariables()).FlowPowerLevel == 3) {
                    double _setval = 2;
                    entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.FlowPowerLevel = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                } else {
                    if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new CynevoModVariables.PlayerVariables()).FlowPowerLevel == 2) {
                        double _setval = 1;
                        entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.FlowPowerLevel = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    } else {
                        // Reached only when the level is not 5, 4, 3 or 2, so a level of 1 goes to
                        // 0 here.
                        if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new CynevoModVariables.PlayerVariables()).FlowPowerLevel == 1) {
                            double _setval = 0;
                            entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.FlowPowerLevel = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                        } else {
                            // The wrap from 0 to 5 needs SwordPower of at least 2000. Otherwise
                            // 0 stays at 0.
                            if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new CynevoModVariables.PlayerVariables()).FlowPowerLevel == 0
                                    && entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new CynevoModVariables.PlayerVariables()).SwordPower >= 2000) {
                                // The == 0 test separates a real 0 from out-of-range levels, which
                                // also reach this branch. For example, level 0 with SwordPower
                                // 2500 becomes 5.
                                double _setval = 5;
                                entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                    capability.FlowPowerLevel = _setval;
                                    capability.syncPlayerVariables(entity);
                                });
                            }
                        }
                    }
                }
            }
        }
    }
}
