/*
 * Handles a right click on a monolith by finding the nearest TrialVolcanicaEntity in a 60 by 60 by
 * 60 box centred on the click. If that trial's TrialStarted flag is set, the flag is cleared,
 * cynevo:maia_complete is granted and a message is shown. Two queued server tasks then first move
 * a server player into the Level.f_46428_ level and afterwards place it at the trialsX/Y/Z saved
 * in its player variables. With no trial entity nearby, the same level change and placement run at
 * once. A trial that exists but was not started only produces a warning.
 */
package net.cynevo.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.cynevo.CynevoMod;
import net.cynevo.entity.TrialVolcanicaEntity;
import net.cynevo.network.CynevoModVariables;

public class MaiaMonolithRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			final Vec3 _center = new Vec3(x, y, z);
			// trial entities nearby, nearest first
			List<TrialVolcanicaEntity> _entfound = world.m_6443_(TrialVolcanicaEntity.class, AABB.m_165882_(_center, 60, 60, 60),
					e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).collect(Collectors.toList());
			// Only the nearest match is used; any other trial entities in range are ignored.
			if (!_entfound.isEmpty()) {
				if ((Object) _entfound.get(0) instanceof TrialVolcanicaEntity trial) {
					// The flag is cleared before anything else, so a second click on the same
					// trial falls into the warning branch instead of repeating the reward and
					// return.
					if (trial.m_20088_().m_135370_(TrialVolcanicaEntity.DATA_TrialStarted)) {
						trial.m_20088_().m_135381_(TrialVolcanicaEntity.DATA_TrialStarted, false);
						if (entity instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:maia_complete"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
						if (entity instanceof Player _player1 && !_player1.m_9236_().m_5776_()) {
							_player1.m_5661_(Component.m_237113_("Trial Complete! Returning to Pleiades Watchtower..."), (true));
						}
						// The level change waits 20 units of queued server work. The placement is
						// queued a further 20 from inside this task, so it always runs after the
						// level change.
						CynevoMod.queueServerWork(20, () -> {
							if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
								ResourceKey<Level> destinationType = Level.f_46428_;
								// Returning here also skips the nested placement task, so a player
								// already in the destination level stays where it is.
								if (_player.m_9236_().m_46472_() == destinationType)
									return;
								ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
								if (nextLevel != null) {
									// The player keeps its current coordinates and rotation across
									// the level change. Its abilities and each active effect are
									// resent afterwards so the client has them in the new level.
									_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
									_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
									_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
									for (MobEffectInstance effect : _player.m_21220_())
										_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), effect));
									_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
								}
							}
							// move the player back to the position saved for the trial
							CynevoMod.queueServerWork(20, () -> {
								{
									Entity _ent = entity;
									// Each coordinate is read from the capability only when this
									// task runs, falling back to a fresh PlayerVariables if it is
									// absent. Server players also have the same position and their
									// current rotation sent through their connection.
									_ent.m_6021_((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new CynevoModVariables.PlayerVariables())).trialsX,
											(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new CynevoModVariables.PlayerVariables())).trialsY,
											(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new CynevoModVariables.PlayerVariables())).trialsZ);
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
														null).orElse(new CynevoModVariables.PlayerVariables())).trialsX,
												(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
														null).orElse(new CynevoModVariables.PlayerVariables())).trialsY,
												(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
														null).orElse(new CynevoModVariables.PlayerVariables())).trialsZ,
												_ent.m_146908_(), _ent.m_146909_());
								}
							});
						});
					} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
						_player.m_5661_(Component.m_237113_("Trial has not been started yet. No cheating!"), (true));
					}
				}
			} else {
				// With no trial entity nearby, the level change and placement happen in this same
				// call, with no queued delay and no advancement.
				if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					// This return leaves execute entirely, so the placement below is skipped for a
					// player already in the destination level.
					if (_player.m_9236_().m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance effect : _player.m_21220_())
							_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), effect));
						_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				{
					// Entities that are not server players skip the level change above but are
					// still moved to the saved trial coordinates.
					Entity _ent = entity;
					_ent.m_6021_((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
									null).orElse(new CynevoModVariables.PlayerVariables())).trialsX,
							(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
									null).orElse(new CynevoModVariables.PlayerVariables())).trialsY,
							(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
									null).orElse(new CynevoModVariables.PlayerVariables())).trialsZ);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new CynevoModVariables.PlayerVariables())).trialsX,
								(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new CynevoModVariables.PlayerVariables())).trialsY,
								(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new CynevoModVariables.PlayerVariables())).trialsZ,
								_ent.m_146908_(), _ent.m_146909_());
				}
			}
		}
	}
}
