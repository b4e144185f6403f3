/*
 * Flips the entity's spellSelectSide flag between true and false, writing the new value into the
 * player variables capability and syncing it.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpellSelectSideToggleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The read falls back to a default PlayerVariables when the capability is missing, but
		// both writes use ifPresent, so such an entity is left unchanged.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables()).spellSelectSide) == true) {
			{
				// The new value is fixed before the lambda because a lambda can only capture an
				// effectively final local.
				boolean _setval = false;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spellSelectSide = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spellSelectSide = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
