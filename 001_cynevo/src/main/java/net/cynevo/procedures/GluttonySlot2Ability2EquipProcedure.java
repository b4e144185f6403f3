/*
 * Maps the entity's GluttonyFactor to its second ability and stores it in AuthoritySlot2: "Summon
 * Guiltylowe", "Eat Memories" or "Devour". Factors other than the three tested ones cause no write
 * and no sync.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GluttonySlot2Ability2EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If the capability is missing, orElse gives a fresh PlayerVariables to compare against,
		// while the ifPresent below skips the write.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
				.equals("Witchbeast Creation")) {
			{
				String _setval = "Summon Guiltylowe";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Separate ifs, yet at most one passes because no branch changes GluttonyFactor; "Eclipse"
		// sets "Eat Memories".
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
				.equals("Eclipse")) {
			{
				String _setval = "Eat Memories";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
				.equals("Apastia")) {
			{
				String _setval = "Devour";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
