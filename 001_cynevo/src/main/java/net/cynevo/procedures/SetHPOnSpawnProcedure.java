/*
 * Refills the player's resources whenever they respawn, and is also called directly after a race
 * is selected. It resets Od, the flow state, health and the Od shield from their maximum values.
 * The order matters: the flow state is cleared before FlowPowerActiveProcedure and
 * AttributeUpdateProcedure run. Health and the shield are read only after those calls.
 */
package net.cynevo.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.network.CynevoModVariables;

@Mod.EventBusSubscriber
public class SetHPOnSpawnProcedure {
	/**
	 * Forge calls this for each PlayerRespawnEvent and passes the player's level.
	 */
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Public entry for calls without an event, such as the race selection procedures.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// The maximum is read first and then copied into CurrentOd. With MaxOd 50, CurrentOd
			// becomes 50.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MaxOd;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CurrentOd = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FlowTick = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// FlowMethodActive is cleared before FlowPowerActiveProcedure runs, so that procedure
			// starts from an inactive flow state with FlowTick at 0.
			boolean _setval = false;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FlowMethodActive = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		FlowPowerActiveProcedure.execute(world, entity);
		AttributeUpdateProcedure.execute(world, entity);
		// maxHP is read after AttributeUpdateProcedure, so any change it makes is used. The double
		// is cast to float for m_21153_, so a value of 26.0 becomes 26.0f.
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.m_21153_((float) (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).maxHP);
		{
			// The shield is refilled last, from MaxOdShield as it stands after the attribute
			// update.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MaxOdShield;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.OdShield = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
