/*
 * Stores a skill string in one of four skill slots on the entity's player variables, chosen by a
 * numeric slot index, and syncs the variables after the write.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class EquipSlotCheckProcedure {
	public static void execute(Entity entity, double Slot, String Skill) {
		if (entity == null || Skill == null)
			return;
		// Slot is a double and is compared exactly, so only 1, 2, 3 or 4 writes anything. Values
		// such as 0, 5 or 2.5 leave every slot unchanged, and at most one of the four separate ifs
		// can match.
		if (Slot == 1) {
			final String _setval = Skill;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SkillSlot1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (Slot == 2) {
			final String _setval = Skill;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SkillSlot2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (Slot == 3) {
			final String _setval = Skill;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SkillSlot3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (Slot == 4) {
			final String _setval = Skill;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SkillSlot4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
