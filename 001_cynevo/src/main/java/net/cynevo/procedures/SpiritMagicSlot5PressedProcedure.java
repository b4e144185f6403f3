/*
 * Selects slot 5: the value is set and synced only when the capability is present, and a null
 * entity returns before any lookup.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpiritMagicSlot5PressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 5;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SpiritMagicGUISelectedSlot = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
