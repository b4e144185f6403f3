/*
 * Cycles a player's starter spell between the two choices open to their subrace, so each call
 * switches to the other choice. Oni, One Horned Oni and Half Oni alternate between Clairvoyance
 * and Basic Healing. Demi alternates between Beastification and Magic Specialty, and also sets
 * IsBeastificationSelected and MagicSpecialtyElement to match. Any other subrace is left
 * untouched, and every write goes through the player-variables capability followed by
 * syncPlayerVariables.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class StarterSpellNextButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each read falls back to a new PlayerVariables through orElse, so an entity without the
		// capability is tested against default values instead of failing. The writes below use
		// ifPresent, so they do nothing in that case.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Oni")
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("One Horned Oni")
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Half Oni")) {
			// Any value other than Clairvoyance, including Basic Healing or a spell left over from
			// another subrace, goes to the else branch and becomes Clairvoyance.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).StarterSpell.equals("Clairvoyance")) {
				{
					String _setval = "Basic Healing";
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.StarterSpell = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				{
					String _setval = "Clairvoyance";
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.StarterSpell = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Demi")) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).StarterSpell.equals("Beastification")) {
				{
					String _setval = "Magic Specialty";
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.StarterSpell = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// Each of the three writes calls syncPlayerVariables on its own, so one Demi
					// toggle syncs three times.
					boolean _setval = false;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.IsBeastificationSelected = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// Switching to Magic Specialty clears the beastification flag and sets the
					// element to Wind. Switching back, below, sets the flag again with the element
					// Tiger.
					String _setval = "Wind";
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MagicSpecialtyElement = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				{
					String _setval = "Beastification";
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.StarterSpell = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.IsBeastificationSelected = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					String _setval = "Tiger";
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MagicSpecialtyElement = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
