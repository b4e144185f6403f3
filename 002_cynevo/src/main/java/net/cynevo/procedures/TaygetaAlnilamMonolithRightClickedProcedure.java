/*
 * Handles a player's answer at a monolith, where a stored quiz value decides whether the answer
 * counts as correct. A correct answer sends a chat note and awards every remaining criterion of
 * the cynevo:taygeta_complete advancement. It then sets and syncs the taygetaTrialCompleted flag,
 * and after a queued delay moves a server player into the cynevo:taygeta_library level. A wrong
 * answer sends a chat note, moves the player to Level.f_46428_ after one delay, and after a second
 * delay places them at the stored trialsX, trialsY and trialsZ. All state lives in the player
 * capability from CynevoModVariables, and the restore task reads those coordinates when it runs,
 * not at the click.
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

public class TaygetaAlnilamMonolithRightClickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only a stored taygetaQuestion of exactly 5.0 takes the correct branch; without the
		// capability the value is read from a fresh default PlayerVariables.
		if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).taygetaQuestion == 5.0) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Correct! Heading to the library..."), false);
			if (entity instanceof ServerPlayer _plr) {
				// Criteria still left are granted one by one, and an advancement already done is
				// skipped, so a repeated correct answer awards nothing new.
				Advancement _adv = _plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:taygeta_complete"));
				AdvancementProgress _ap = _plr.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_plr.m_8960_().m_135988_(_adv, criteria);
				}
			}
			{
				boolean _setval = (boolean) (true);
				// With ifPresent, an entity without the capability gets no flag;
				// syncPlayerVariables pushes the change out right after it is set.
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.taygetaTrialCompleted = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The move is queued with a delay of 20, so it comes after the chat note, which was
			// sent at once.
			CynevoMod.queueServerWork(20, () -> {
				// The entity is checked again inside the task because the task runs later;
				// entities that are not server players are never moved here.
				if (entity instanceof ServerPlayer _ent && !_ent.m_9236_().m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("cynevo:taygeta_library"));
					// If the player is already in the library, the task returns early and no
					// packets are sent.
					if (_ent.m_9236_().m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _ent.f_8924_.m_129880_(destinationType);
					// If the server has no level under this key, the task does nothing.
					if (nextLevel != null) {
						_ent.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						// Position and rotation are kept, and only the level changes.
						_ent.m_8999_(nextLevel, _ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						// Abilities and every active effect are resent on this player's connection
						// after the move.
						_ent.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_ent.m_150110_()));
						for (MobEffectInstance _effectinstance : _ent.m_21220_())
							_ent.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_ent.m_19879_(), _effectinstance));
						_ent.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			});
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Incorrect! Heading back to the Watchtower..."), false);
			// As a timing example, a click at step t moves the player at t+20 and restores the
			// position at t+40, both counted in queueServerWork delays.
			CynevoMod.queueServerWork(20, () -> {
				if (entity instanceof ServerPlayer _ent && !_ent.m_9236_().m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					// A player already in this level is not moved between levels, but still gets the
					// queued position restore below.
					ServerLevel nextLevel = _ent.f_8924_.m_129880_(destinationType);
					if (nextLevel != null && _ent.m_9236_().m_46472_() != destinationType) {
						_ent.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_ent.m_8999_(nextLevel, _ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						_ent.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_ent.m_150110_()));
						for (MobEffectInstance _effectinstance : _ent.m_21220_())
							_ent.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_ent.m_19879_(), _effectinstance));
						_ent.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				// This task is queued after the level check, not inside it, so the restore runs
				// whether or not the player was moved or is a ServerPlayer.
				CynevoMod.queueServerWork(20, () -> {
					{
						Entity _ent = entity;
						// Coordinates are read from the capability when this task runs; a missing
						// capability falls back to a fresh default PlayerVariables.
						_ent.m_6021_(
								(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).trialsX,
								(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).trialsY,
								(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).trialsZ);
						// A server player also gets the new position sent over its connection,
						// with its current rotation kept.
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(
									(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).trialsX,
									(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).trialsY,
									(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).trialsZ, _ent.m_146908_(),
									_ent.m_146909_());
					}
				});
			});
		}
	}
}
