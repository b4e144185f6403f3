/*
 * Returns the name stored in the skill slot that SkillSlotCycle points at, with 0 mapping to
 * SkillSlot1 and 3 to SkillSlot4. The cursor is the one stepped by SkillSlotCycleProcedure.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SkillSlotSelectProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The cycle value is a double and is compared exactly, so 1.0 selects SkillSlot2 but 1.5
		// falls through.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()))
				.SkillSlotCycle == 0) {
			return (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot1;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()))
				.SkillSlotCycle == 1) {
			return (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot2;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()))
				.SkillSlotCycle == 2) {
			return (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot3;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()))
				.SkillSlotCycle == 3) {
			return (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot4;
		}
		// Any cycle value outside 0–3 returns this fixed fallback message rather than a slot name.
		return "Error 404: Consult Quillmoor";
	}
}
