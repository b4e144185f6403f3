/*
 * Runs on player login. If the SETALLHUMAN game rule is on and Race is 0.0, it writes the Human
 * race value (1.0) and 20 for both base max mana and mana regen. Afterwards the handler re-reads
 * Race and opens the race menu if it is still 0.0.
 */
package net.cynevo.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.init.CynevoModGameRules;
import net.cynevo.network.CynevoModVariables;

/**
 * On login, gives a player with no race the Human defaults when the SETALLHUMAN game rule is on,
 * and otherwise opens the race menu.
 */
@Mod.EventBusSubscriber
public class SetAllHumanSetupProcedure {
	/**
	 * The setup runs before the Race check. With the rule on and the capability present, Race is
	 * already 1.0 when checked, so the menu is not opened.
	 */
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The event is passed only to satisfy the private overload; its body never reads it.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
		// The comparison is exact. Only a Race of precisely 0.0 opens the menu at the entity's
		// current position.
		if ((event.getEntity().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Race == 0.0)
			RaceMainMenuOpenProcedure.execute(event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it forwards a null event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both conditions must hold. A player who already has any nonzero Race keeps it even when
		// the rule is on.
		if (world.m_6106_().m_5470_().m_46207_(CynevoModGameRules.SETALLHUMAN) && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Race == 0.0) {
			{
				double _setval = 1.0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Race = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 20.0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseMaxMana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 20.0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ManaRegen = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
