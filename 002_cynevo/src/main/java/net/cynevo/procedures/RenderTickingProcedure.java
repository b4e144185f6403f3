/*
 * Runs two timed player states at the end of every player tick, using counters stored in the
 * player-variables capability. While beastification is active, its counter rises by one each tick;
 * at 600 the counter resets and the transformation ends. While clairvoyance is enabled, its
 * counter ends the state at 200, restoring the saved game mode and the position stored in the
 * capability. Each capability write is synced to the client on its own, and both expiries finish
 * by recomputing attributes through AttributeUpdateProcedure.
 */
package net.cynevo.procedures;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.network.CynevoModVariables;

@Mod.EventBusSubscriber
public class RenderTickingProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so each tick advances the counters once rather than
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).BeastificationIsTransformed == true) {
			{
				// The check below reads this new value back, so a counter at 599 becomes 600 in
				// this tick and expires at once. At the standard 20 ticks per second that gives 30
				// seconds of transformation.
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).beastificationTick + 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.beastificationTick = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).beastificationTick >= 600) {
				{
					// The counter is cleared along with the flag, so the next transformation
					// counts from zero.
					double _setval = 0;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.beastificationTick = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BeastificationIsTransformed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// This runs after the flag is cleared, so attribute logic that reads the flag sees
				// the untransformed state.
				AttributeUpdateProcedure.execute(world, entity);
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ClairvoyanceEnabled == true) {
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).clairvoyanceTick + 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.clairvoyanceTick = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// 200 ticks is 10 seconds at the standard tick rate, counted the same way as above.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).clairvoyanceTick >= 200) {
				{
					double _setval = 0;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.clairvoyanceTick = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The inCreative flag picks the mode to return to. Only a ServerPlayer is
				// switched, so for any other entity this step does nothing.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).inCreative == true) {
					if (entity instanceof ServerPlayer _player)
						_player.m_143403_(GameType.CREATIVE);
				} else {
					if (entity instanceof ServerPlayer _player)
						_player.m_143403_(GameType.SURVIVAL);
				}
				// Return the player to where clairvoyance was started
				Entity _ent = entity;
				_ent.m_6021_((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).clairvoyanceX,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).clairvoyanceY,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).clairvoyanceZ);
				// For a ServerPlayer, the connection teleport also sends the stored coordinates to
				// the client, keeping the player's current yaw and pitch.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).clairvoyanceX,
							(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).clairvoyanceY,
							(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).clairvoyanceZ, _ent.m_146908_(),
							_ent.m_146909_());
				{
					boolean _setval = false;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ClairvoyanceEnabled = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				AttributeUpdateProcedure.execute(world, entity);
			}
		}
	}
}
