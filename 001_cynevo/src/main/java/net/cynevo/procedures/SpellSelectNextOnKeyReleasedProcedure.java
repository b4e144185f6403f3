/*
 * Advances SpellSelect one slot on each call, writing the new value through the player-variables
 * capability, syncing it, and logging the spell name for the new slot. The order runs from 1 to 6
 * and wraps from 6 back to 1, and 0 also moves to 1. Any other value, such as 7, -1 or 2.5,
 * matches no branch and is left unchanged with nothing logged.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.CynevoMod;
import net.cynevo.network.CynevoModVariables;

public class SpellSelectNextOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Because these are else-if branches, only the first match runs, so a value just raised
		// from 1 to 2 is not raised again in the same call.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).SpellSelect == 1) {
			{
				double _setval = (double) 2;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpellSelect = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The log line runs after the write block, so it is written even when the capability
			// is absent and ifPresent stored nothing.
			CynevoMod.LOGGER.info("Spell is set to Dona");
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).SpellSelect == 2) {
			{
				double _setval = (double) 3;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpellSelect = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			CynevoMod.LOGGER.info("Spell is set to Shiha");
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).SpellSelect == 3) {
			{
				double _setval = (double) 4;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpellSelect = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			CynevoMod.LOGGER.info("Spell is set to Goa");
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).SpellSelect == 4) {
			{
				double _setval = (double) 5;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpellSelect = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			CynevoMod.LOGGER.info("Spell is set to Shamak");
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).SpellSelect == 5) {
			{
				double _setval = (double) 6;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpellSelect = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			CynevoMod.LOGGER.info("Spell is set to Jiwald");
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).SpellSelect == 6) {
			{
				// Slot 6 wraps to 1 here, closing the cycle; for example, six calls starting from
				// 1 end back at 1.
				double _setval = (double) 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpellSelect = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			CynevoMod.LOGGER.info("Spell is set to Fula");
		} else {
			// The inner check limits this reset to exactly 0, which goes straight to 1, the same
			// slot that 6 wraps to.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SpellSelect == 0) {
				{
					double _setval = (double) 1;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SpellSelect = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				CynevoMod.LOGGER.info("Spell is set to Fula");
			}
		}
	}
}
