/*
 * Advances the player's SkillSlotCycle one step around the ring 0 → 1 → 2 → 3 → 0, then writes the
 * new value to the player variables capability and syncs it. Any value outside 0–3, such as 4 or
 * 1.5, matches no branch and is left as it is.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SkillSlotCycleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The chain must stay else-if: with separate ifs, a starting value of 0 would be raised to
		// 1, then 2, then 3, then wrapped back to 0 in the same call. Each test re-reads the
		// capability, and a missing capability gives a default PlayerVariables for reading only.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()))
				.SkillSlotCycle == 0) {
			{
				double _setval = 1;
				// ifPresent writes nothing when the entity has no capability, so the cycle does
				// not move for such entities.
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillSlotCycle = _setval;
					// Syncing right after the assignment is what carries the new value out to
					// other readers of the player variables, such as SkillSlotSelectProcedure.
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()))
				.SkillSlotCycle == 1) {
			{
				double _setval = 2;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillSlotCycle = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()))
				.SkillSlotCycle == 2) {
			{
				double _setval = 3;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillSlotCycle = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()))
				.SkillSlotCycle == 3) {
			{
				// Value 3 wraps back to 0, which keeps the cycle inside the four slots.
				double _setval = 0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillSlotCycle = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
