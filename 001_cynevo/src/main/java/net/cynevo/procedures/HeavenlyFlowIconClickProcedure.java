/*
 * Raises a player from FlowMethodLevel 5 to 6 when Race is 1, SwordPower is at least 4000 and
 * f_36078_ is at least 30, passing -30 to m_6749_ and then completing the cynevo:heavenly_sword
 * advancement for server players.
 */
package net.cynevo.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.cynevo.network.CynevoModVariables;

public class HeavenlyFlowIconClickProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;

        // A non-Player entity counts f_36078_ as 0 and fails; since success sets the level to 6,
        // the check for 5 lets the charge happen only once.
        if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Race == 1
                && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 5
                && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower >= 4000.0
                && (entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 30)) {
            if (entity instanceof Player _player)
                _player.m_6749_(-30);
            double level = 6;
            entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.FlowMethodLevel = level;
                capability.syncPlayerVariables(entity);
            });

            // Grant every remaining criterion of the heavenly_sword advancement
            if (entity instanceof ServerPlayer _player) {
                Advancement advancement = _player.f_8924_.m_129889_()
                        .m_136041_(new ResourceLocation("cynevo:heavenly_sword"));
                AdvancementProgress advancementProgress = _player.m_8960_().m_135996_(advancement);
                // If the advancement is already done, no criteria are touched.
                if (!advancementProgress.m_8193_()) {
                    for (String criteria : advancementProgress.m_8219_()) {
                        _player.m_8960_().m_135988_(advancement, criteria);
                    }
                }
            }
        }
    }
}
