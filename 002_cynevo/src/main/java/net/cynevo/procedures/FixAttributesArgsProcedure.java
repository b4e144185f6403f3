/*
 * Re-applies the player's subrace setup by reading the stored Subrace string from the
 * player-variables capability. It calls the selection procedure for the matching family: human,
 * the four spirit ranks, elf and half elf, the three oni kinds, or demi human. Matching is exact
 * and case-sensitive, so any other string, including a differently cased one, triggers nothing.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class FixAttributesArgsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// With no capability attached, the Subrace of a fresh default PlayerVariables is tested
		// instead.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Human")) {
			SelectHumanProcedure.execute(world, entity);
		}
		// All four spirit ranks go to the same SelectSpiritProcedure, which receives only world
		// and entity, not the rank string.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Lesser Spirit")
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Quasi Spirit")
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Spirit")
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Great Spirit")) {
			SelectSpiritProcedure.execute(world, entity);
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Elf")
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Half Elf")) {
			SelectElfProcedure.execute(world, entity);
		}
		// Each test re-reads Subrace from the capability, so it sees any change made by a
		// procedure called above it.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Oni")
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Half Oni")
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("One Horned Oni")) {
			SelectOniProcedure.execute(world, entity);
		}
		// "Demi Human" is routed to SelectBeastHumanProcedure, the one case where the stored name
		// and the procedure name differ.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Demi Human")) {
			SelectBeastHumanProcedure.execute(world, entity);
		}
	}
}
