/*
 * Runs one of four skill-slot cast procedures, chosen by the player's SkillSlotCycle value.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class CastSkillSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The capability is read again for each comparison, and an entity without it is read
		// through a fresh default PlayerVariables. Values 0 to 3 pick slots 1 to 4 in order. Any
		// other value, such as 4 or 1.5, casts nothing.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlotCycle == 0) {
			SkillSlot1CastProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlotCycle == 1) {
			SkillSlot2CastProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlotCycle == 2) {
			SkillSlot3CastProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlotCycle == 3) {
			SkillSlot4CastProcedure.execute(world, x, y, z, entity);
		}
	}
}
