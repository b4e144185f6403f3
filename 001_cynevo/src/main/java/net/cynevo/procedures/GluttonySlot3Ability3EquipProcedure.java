/*
 * Sets AuthoritySlot3 to the third ability of the entity's Gluttony factor: "Mabeast Control" for
 * "Witchbeast Creation", "Solar Eclipse" for "Eclipse", "Coffin" for "Apastia". Any other factor
 * writes nothing.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GluttonySlot3Ability3EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
				.equals("Witchbeast Creation")) {
			{
				String _setval = "Mabeast Control";
				// The assignment and syncPlayerVariables share one ifPresent lambda, so no sync
				// happens unless the write did.
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// These ifs are not chained with else, but no branch alters GluttonyFactor, so a single
		// factor can match only one; "Eclipse" stores "Solar Eclipse".
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
				.equals("Eclipse")) {
			{
				String _setval = "Solar Eclipse";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
				.equals("Apastia")) {
			{
				String _setval = "Coffin";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
