/*
 * Steps the AbilityIncrease player variable up by one on each key release and wraps it back to 1
 * once it reaches 5. From a start of 1, repeated releases give 2, 3, 4, 1.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class AbilityIncreaseToggleOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// The read falls back to a fresh PlayerVariables when the capability is absent, but
			// the write goes only through ifPresent, so an entity without the capability is not
			// changed.
			final double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease + 1;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AbilityIncrease = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Re-reads the value just written: for example 4 becomes 5, meets the bound and is set
		// back to 1, matching the four levels the HUD label handles.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease >= 5) {
			{
				final double _setval = 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AbilityIncrease = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
