/*
 * When a player steps on the trial starter block and passes the "cynevo:electra_complete" check,
 * particles appear, a crouch prompt is shown and the player's coordinates are stored in the
 * player-variables capability. A queued task then checks the player again, and may move them to
 * the "cynevo:pleiades_maia_dragon_trial" level. The coordinates are captured before the task is
 * queued, so trialsX/Y/Z always hold the position at the block. They do not hold wherever the
 * player is later. Walking on the block again queues another independent task.
 */
package net.cynevo.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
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

public class MaiaTrialStarterBlockWalksOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Everything below runs only for a server player who passes the
		// "cynevo:electra_complete" check. Any other entity does nothing here.
		if (entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
				&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:electra_complete"))).m_8193_()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175827_, x, y, z, 2, 1, 1, 1, 1);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("If you're ready to begin the Maia Trial, press the crouch button."), (true));
			{
				// Each of the three blocks copies one of m_20185_, m_20186_ and m_20189_ into
				// trialsX, trialsY or trialsZ. Each block syncs on its own, so the player's
				// variables are synced three times per step. An entity without the capability gets
				// nothing written.
				double _setval = entity.m_20185_();
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.trialsX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20186_();
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.trialsY = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20189_();
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.trialsZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The queued lambda reads m_6144_ only when CynevoMod runs it, with 10 as its delay
			// argument. If that check fails then, nothing is retried until the block is walked on
			// again.
			CynevoMod.queueServerWork(10, () -> {
				if (entity.m_6144_()) {
					if (entity instanceof ServerPlayer _ent && !_ent.m_9236_().m_5776_()) {
						ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("cynevo:pleiades_maia_dragon_trial"));
						// A player already in the trial level returns early, so no transfer or
						// packets are repeated.
						if (_ent.m_9236_().m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _ent.f_8924_.m_129880_(destinationType);
						// If the server has no level for this key, the transfer and every packet
						// below are skipped.
						if (nextLevel != null) {
							_ent.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_ent.m_8999_(nextLevel, _ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
							_ent.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_ent.m_150110_()));
							// After the level change, each active MobEffectInstance is sent to the
							// client again, one packet per instance.
							for (MobEffectInstance _effectinstance : _ent.m_21220_())
								_ent.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_ent.m_19879_(), _effectinstance));
							_ent.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
				}
			});
		}
	}
}
