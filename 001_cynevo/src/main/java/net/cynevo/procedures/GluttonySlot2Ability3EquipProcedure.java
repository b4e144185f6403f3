/*
 * Stores the third Gluttony ability for the entity's factor in AuthoritySlot2: "Mabeast Control",
 * "Solar Eclipse" or "Coffin" for the three recognised factors. Each store runs inside ifPresent
 * and is followed by syncPlayerVariables.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GluttonySlot2Ability3EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The factor is fetched afresh for each test rather than held in a local; since only
		// AuthoritySlot2 is written, each fetch sees the same factor.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
				.equals("Witchbeast Creation")) {
			{
				String _setval = "Mabeast Control";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
				.equals("Eclipse")) {
			{
				String _setval = "Solar Eclipse";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Matching uses equals, so spacing and case must agree exactly; "Apastia" yields "Coffin".
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
				.equals("Apastia")) {
			{
				String _setval = "Coffin";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
