/*
 * Handles one use of the water essence item. It calls m_41774_ with 1 on the stack, adds one to
 * WaterEssence, and sets ShihaUnlock once the count reaches 20. While unlocked, each use adds to
 * ShihaExp. Every check re-reads the capability, so each step sees the writes made before it.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.cynevo.network.CynevoModVariables;

public class EssenceOfWaterRightClickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		itemstack.m_41774_((int) 1);
		{
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).WaterEssence + 1;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WaterEssence = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// This runs after the increment, so the use that takes WaterEssence from 19 to 20 both
		// unlocks and earns experience in the same call. Nothing here clears the flag again.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).WaterEssence >= 20) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ShihaUnlock = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).ShihaUnlock) {
			{
				// The division is done in double, so an odd affinity gives halves: ShihaExp 10
				// with WaterAffinityPoints 3 gives 10 + 5 + 1.5 = 16.5.
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).ShihaExp + 5
						+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).WaterAffinityPoints / 2;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ShihaExp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
