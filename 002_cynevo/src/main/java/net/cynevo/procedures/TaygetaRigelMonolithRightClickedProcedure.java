/*
 * Handles a right-click on a monolith by comparing the player's stored taygetaQuestion value with
 * 2. On a match it shows a success message, awards the outstanding criteria of
 * cynevo:taygeta_complete, sets and syncs taygetaTrialCompleted, then queues a delayed move into
 * the cynevo:taygeta_library level. Any other value shows a failure message and queues two chained
 * delayed tasks: the first moves the player into the Level.f_46428_ level, the second places the
 * entity at the saved trialsX, trialsY and trialsZ. The queued lambdas capture the entity and
 * re-check its type when they run.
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

public class TaygetaRigelMonolithRightClickedProcedure {
  public static void execute(LevelAccessor world, Entity entity) {
    if (entity == null)
      return;
    // A missing capability falls back to a new PlayerVariables, so such an entity is judged on
    // that class's default value instead of failing; anything other than 2 takes the failure
    // branch.
    if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).taygetaQuestion == 2) {
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("Correct! Heading to the library..."), false);
      if (entity instanceof ServerPlayer _player) {
        Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:taygeta_complete"));
        AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
        // The criteria loop only runs while the advancement is unfinished, so a repeat correct
        // click skips it.
        if (!_ap.m_8193_())
          for (String criteria : _ap.m_8219_())
            _player.m_8960_().m_135988_(_adv, criteria);
      }
      {
        boolean _setval = true;
        // ifPresent makes this a no-op for entities without the capability; the sync call comes
        // after the assignment so the synced state already carries the new flag.
        entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
          capability.taygetaTrialCompleted = _setval;
          capability.syncPlayerVariables(entity);
        });
      }
      CynevoMod.queueServerWork(20, () -> {
        if (entity instanceof ServerPlayer _serverPlayer) {
          if (_serverPlayer.m_9236_().m_5776_())
            return;
          ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("cynevo:taygeta_library"));
          // Returning when already in the library level stops a click made there from repeating
          // the level move and its packets.
          if (_serverPlayer.m_9236_().m_46472_() == destinationType)
            return;
          ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
          if (nextLevel != null) {
            _serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
            _serverPlayer.m_8999_(nextLevel, _serverPlayer.m_20185_(), _serverPlayer.m_20186_(), _serverPlayer.m_20189_(), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
            // After the move, the abilities and each active effect are sent again so the client
            // receives them for the new level; the 1032 level event at the origin position is sent
            // last.
            _serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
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
          // Unlike the success branch, a missing target level or already being in it only skips
          // the move; the nested repositioning task below is still queued either way.
          if (nextLevel != null && _serverPlayer.m_9236_().m_46472_() != destinationType) {
            _serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
            _serverPlayer.m_8999_(nextLevel, _serverPlayer.m_20185_(), _serverPlayer.m_20186_(), _serverPlayer.m_20189_(), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
            _serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
            for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
              _serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_19879_(), _effectinstance));
            _serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
          }
        }
        // A second delay of 20 runs the repositioning after the level move above, so the saved
        // trials coordinates apply in the level the player ends up in. Example: trialsX 10,
        // trialsY 70, trialsZ -5 put the entity at (10, 70, -5).
        CynevoMod.queueServerWork(20, () -> {
          {
            Entity _ent = entity;
            // Each coordinate does its own capability lookup with its own fallback; this call runs
            // for any entity type, while the connection call below only runs for a ServerPlayer
            // and also passes the two rotation values read from _ent.
            _ent.m_6021_((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).trialsX,
                (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).trialsY,
                (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).trialsZ);
            if (_ent instanceof ServerPlayer _serverPlayer)
              _serverPlayer.f_8906_.m_9774_((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).trialsX,
                  (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).trialsY,
                  (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).trialsZ, _ent.m_146908_(), _ent.m_146909_());
          }
        });
      });
    }
  }
}
