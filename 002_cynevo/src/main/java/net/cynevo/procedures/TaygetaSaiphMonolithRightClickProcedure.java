/*
 * Responds to a right-click on a monolith by testing whether the player's taygetaQuestion value is
 * 7. The correct path prints a success line, completes cynevo:taygeta_complete, records
 * taygetaTrialCompleted and syncs it, and then a queued task moves the player into
 * cynevo:taygeta_library. The incorrect path prints a failure line and queues a task that moves
 * the player into the Level.f_46428_ level, which in turn queues a second task that puts the
 * entity back at its stored trialsX, trialsY and trialsZ. State changes happen immediately, while
 * every level move and reposition happens only inside delayed lambdas that hold a reference to the
 * entity.
 */
package net.cynevo.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.CynevoMod;
import net.cynevo.network.CynevoModVariables;

public class TaygetaSaiphMonolithRightClickProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // When the capability is absent, a fresh PlayerVariables stands in, so the comparison
        // reads that object's default rather than throwing; only an exact 7 counts as correct.
        if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new CynevoModVariables.PlayerVariables())).taygetaQuestion == 7) {
            // The message is only sent when this side check on the player's level is false, the
            // same condition the delayed tasks require before continuing.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("Correct! Heading to the library..."), false);
            if (entity instanceof ServerPlayer _player) {
                Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:taygeta_complete"));
                AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                // Every remaining criterion is awarded only if the progress is not yet done; once
                // it is complete, later correct clicks leave it alone.
                if (!_ap.m_8193_())
                    for (String criteria : _ap.m_8219_())
                        _player.m_8960_().m_135988_(_adv, criteria);
            }
            {
                boolean _setval = true;
                // The flag and its sync happen only if the capability exists, and the sync follows
                // the write so the update includes the new value.
                entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.taygetaTrialCompleted = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }

            // After a short delay, transport the player to the library dimension:
            CynevoMod.queueServerWork(20, () -> {
                // The lambda runs later, so the entity is re-tested here; a non-ServerPlayer makes
                // the whole task do nothing.
                if (entity instanceof ServerPlayer _serverPlayer) {
                    if (_serverPlayer.m_9236_().m_5776_())
                        return;

                    ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("cynevo:taygeta_library"));
                    // Already being in the library level ends the task early, so a click from
                    // inside it causes no second move.
                    if (_serverPlayer.m_9236_().m_46472_() == destinationType)
                        return;

                    ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
                    // If the library level cannot be found nothing moves, but the advancement and
                    // completion flag set earlier stay in place.
                    if (nextLevel != null) {
                        _serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
                        // The move reuses the player's current coordinates and rotation, so the
                        // player arrives at the same x, y and z in the library level.
                        _serverPlayer.m_8999_(nextLevel, _serverPlayer.m_20185_(), _serverPlayer.m_20186_(), _serverPlayer.m_20189_(), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
                        _serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
                        // Abilities and each active effect are resent after the move so the client
                        // has them in the new level; the 1032 level event follows them.
                        for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
                            _serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_19879_(), _effectinstance));
                        _serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                    }
                }
            });
        } else {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("Incorrect! Heading back to the Watchtower..."), false);
            CynevoMod.queueServerWork(20, () -> {
                if (entity instanceof ServerPlayer _serverPlayer) {
                    if (_serverPlayer.m_9236_().m_5776_())
                        return;
                    ResourceKey<Level> destinationType = Level.f_46428_;

                    ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
                    // Both a missing target level and already being in it skip only this move; the
                    // follow-up task at the end of this lambda is queued regardless.
                    if (nextLevel != null && _serverPlayer.m_9236_().m_46472_() != destinationType) {
                        _serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
                        _serverPlayer.m_8999_(nextLevel, _serverPlayer.m_20185_(), _serverPlayer.m_20186_(), _serverPlayer.m_20189_(), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
                        _serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
                        for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
                            _serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_19879_(), _effectinstance));
                        _serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                    }
                }
                // The extra delay of 20 makes the reposition happen after the level move above, so
                // the stored coordinates take effect in the new level.
                CynevoMod.queueServerWork(20, () -> {
                    {
                        Entity _ent = entity;
                        // Worked example: trialsX 120, trialsY 64, trialsZ -30 set the entity to
                        // (120, 64, -30); each coordinate repeats the capability lookup with its
                        // own fallback.
                        _ent.m_6021_((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                        .orElse(new CynevoModVariables.PlayerVariables())).trialsX,
                                (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                        .orElse(new CynevoModVariables.PlayerVariables())).trialsY,
                                (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                        .orElse(new CynevoModVariables.PlayerVariables())).trialsZ);
                        // A ServerPlayer also gets the position sent through its connection
                        // together with the two rotation values from _ent, while other entities
                        // only get the call above.
                        if (_ent instanceof ServerPlayer _serverPlayer)
                            _serverPlayer.f_8906_.m_9774_((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                            .orElse(new CynevoModVariables.PlayerVariables())).trialsX,
                                    (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                            .orElse(new CynevoModVariables.PlayerVariables())).trialsY,
                                    (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                            .orElse(new CynevoModVariables.PlayerVariables())).trialsZ,
                                    _ent.m_146908_(), _ent.m_146909_());
                    }
                });
            });
        }
    }
}
