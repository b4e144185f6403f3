package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

/**
 * Equips the first Lust ability into AuthoritySlot1 by mapping LustFactor: Formswap to Change
 * Race, Transconfiguration to Partial Transform, Faceless Bride to Captivate.
 */
public class LustSlot1Ability1EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The three checks are separate ifs, but only AuthoritySlot1 is written, so LustFactor
		// never changes between them and at most one matches. A factor not listed leaves the slot
		// unchanged, and a missing capability makes every write a no-op.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).LustFactor.equals("Formswap")) {
			{
				String _setval = "Change Race";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).LustFactor.equals("Transconfiguration")) {
			{
				String _setval = "Partial Transform";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).LustFactor.equals("Faceless Bride")) {
			{
				String _setval = "Captivate";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
