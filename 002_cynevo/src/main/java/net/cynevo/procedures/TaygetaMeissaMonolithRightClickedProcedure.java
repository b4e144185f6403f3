/*
 * Checks the player's answer at this monolith against taygetaQuestion in its player-variables
 * capability. A correct answer sends a message, awards the cynevo:taygeta_complete advancement,
 * sets taygetaTrialCompleted and syncs it, then after 20 moves the player to
 * cynevo:taygeta_library. A wrong answer sends a message and after 20 moves the player to the
 * level keyed by Level.f_46428_. From inside that step it queues a restore, 20 later, to the
 * stored trialsX, trialsY and trialsZ.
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

public class TaygetaMeissaMonolithRightClickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only the value 8 counts as correct, and TaygetaQuestionsProcedure pairs that value with
		// the Shining One question. Any other value takes the incorrect branch, as does whatever a
		// fresh PlayerVariables holds when the capability is missing.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).taygetaQuestion == 8) {
			// The message is sent only where m_5776_ on the player's level is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("Correct! Heading to the library...")), false);
			if (entity instanceof ServerPlayer _player) {
				// Awards every remaining criterion of cynevo:taygeta_complete. An advancement
				// that is already complete is left alone.
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:taygeta_complete"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			{
				// The value is kept in a local so the lambda can capture it. When the capability
				// is absent, nothing is set or synced, unlike the reads above, which fall back to
				// defaults.
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.taygetaTrialCompleted = _setval;
					// This runs after the write, so the sync carries the new flag.
					capability.syncPlayerVariables(entity);
				});
			}
			// The move waits 20 so the chat message lands first. It returns early when the player
			// is already in cynevo:taygeta_library and does nothing when the level lookup gives
			// null.
			CynevoMod.queueServerWork(20, () -> {
				// Entities that are not server players reach this step but are not moved.
				if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("cynevo:taygeta_library"));
					if (_player.m_9236_().m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						// The game-event packet goes out before the move. The abilities, each
						// active effect from m_21220_ and level event 1032 are sent after it.
						_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
						_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			});
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("Incorrect! Heading back to the Watchtower...")), false);
			CynevoMod.queueServerWork(20, () -> {
				if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
					// This is the same destination key the library portal procedure uses.
					ResourceKey<Level> destinationType = Level.f_46428_;
					// A player already in this level is not moved between levels, but still gets the
					// queued position restore below.
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					// A null lookup also skips the move, but the restore is still queued.
					if (nextLevel != null && _player.m_9236_().m_46472_() != destinationType) {
						_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
						_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				// This is nested inside the first step, so the restore runs 20 after the level
				// step and 40 after execute was called.
				CynevoMod.queueServerWork(20, () -> {
					{
						// Each coordinate re-reads the capability and falls back to a fresh
						// PlayerVariables. This step applies to any entity, not only to players.
						entity.m_6021_(((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).trialsX),
								((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).trialsY),
								((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).trialsZ));
						// A ServerPlayer is also repositioned through f_8906_, keeping its current
						// m_146908_ and m_146909_.
						if (entity instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).trialsX),
									((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).trialsY),
									((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).trialsZ), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
					}
				});
			});
		}
	}
}
