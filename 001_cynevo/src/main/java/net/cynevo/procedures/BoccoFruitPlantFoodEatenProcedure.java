/*
 * Adds 5 Mana and syncs it, with no upper limit applied; an entity without the capability is left
 * unchanged, because the write goes through ifPresent.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class BoccoFruitPlantFoodEatenProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			final double _setval = ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).Mana + 5);
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
