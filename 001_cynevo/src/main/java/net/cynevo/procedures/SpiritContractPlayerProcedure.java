/*
 * When a player right-clicks another player, moves five Mana from the clicked player to the
 * clicker, but only if the clicked player's Race is not 2 and the clicker's Race is 2. The event
 * handler filters by hand and forwards to a private execute, which the public two-argument
 * overload also reaches, passing a null event.
 */
package net.cynevo.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.network.CynevoModVariables;

@Mod.EventBusSubscriber
public class SpiritContractPlayerProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Forge can fire this event once for each hand, and only the call whose hand equals the
		// entity's m_7655_() result goes on.
		if (event.getHand() != event.getEntity().m_7655_()) {
			return;
		}
		// getTarget is the clicked entity and getEntity is the clicking player, matching execute's
		// entity and sourceentity order.
		execute(event, event.getTarget(), event.getEntity());
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Only a clicked Player takes part; clicking any other entity leaves every Mana value
		// unchanged.
		if (entity instanceof Player) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).Race != 2 && (sourceentity
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).Race == 2) {
				// The clicked player needs at least 5 Mana. For example, 12 Mana with a clicker at
				// 3 ends as 7 and 8, while 4 Mana stops the transfer.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).Mana >= 5) {
					{
						double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).Mana - 5;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.Mana = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// The clicker's new total comes from its own Mana read at this point, and
						// its write and sync go to the clicker's capability, not the clicked
						// player's.
						double _setval = (sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new CynevoModVariables.PlayerVariables())).Mana + 5;
						sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.Mana = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
				}
			}
		}
	}
}
