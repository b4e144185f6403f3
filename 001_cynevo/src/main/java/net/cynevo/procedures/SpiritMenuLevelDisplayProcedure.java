/*
 * Turns the spirit magic menu's selected slot into a rank label for display.
 * SpiritMagicGUISelectedSlot decides which of six per-slot level fields, SCS1Lvl to SCS6Lvl, is
 * read. That level, 1 to 4, then picks one of four fixed labels. Both values come from the
 * entity's player-variables capability, which is fetched again at every comparison; when the
 * capability is absent, a freshly constructed PlayerVariables is read instead. The four labels are
 * the same strings that SpiritOdShieldProcedure accepts as Subrace values.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpiritMenuLevelDisplayProcedure {
	/**
	 * Returns a label, or the empty string when no label applies. It only reads the capability and
	 * assigns no fields, so repeated display calls leave player state unchanged.
	 */
	public static String execute(Entity entity) {
		// A null entity yields the empty string before any capability lookup is made.
		if (entity == null)
			return "";
		// Slots are matched by exact double equality, so only 1.0 through 6.0 select a branch. Any
		// other value, such as 0 or 2.5, skips every branch and reaches the final empty-string
		// return.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 1.0) {
			// Level to label is 1 for Lesser Spirit, 2 for Quasi Spirit, 3 for Spirit and 4 for
			// Great Spirit. For example, slot 1 with SCS1Lvl 3.0 returns Spirit.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SCS1Lvl == 1.0) {
				return "Lesser Spirit";
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SCS1Lvl == 2.0) {
				return "Quasi Spirit";
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SCS1Lvl == 3.0) {
				return "Spirit";
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SCS1Lvl == 4.0) {
				return "Great Spirit";
			}
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 2.0) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SCS2Lvl == 1.0) {
				return "Lesser Spirit";
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SCS2Lvl == 2.0) {
				return "Quasi Spirit";
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SCS2Lvl == 3.0) {
				return "Spirit";
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SCS2Lvl == 4.0) {
				return "Great Spirit";
			}
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 3.0) {
			// Slot 3 reads only SCS3Lvl, so levels stored in the other slots' fields never affect
			// this branch.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SCS3Lvl == 1.0) {
				return "Lesser Spirit";
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SCS3Lvl == 2.0) {
				return "Quasi Spirit";
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SCS3Lvl == 3.0) {
				return "Spirit";
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SCS3Lvl == 4.0) {
				return "Great Spirit";
			}
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 4.0) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SCS4Lvl == 1.0) {
				return "Lesser Spirit";
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SCS4Lvl == 2.0) {
				return "Quasi Spirit";
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SCS4Lvl == 3.0) {
				return "Spirit";
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SCS4Lvl == 4.0) {
				return "Great Spirit";
			}
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 5.0) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SCS5Lvl == 1.0) {
				return "Lesser Spirit";
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SCS5Lvl == 2.0) {
				return "Quasi Spirit";
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SCS5Lvl == 3.0) {
				return "Spirit";
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SCS5Lvl == 4.0) {
				return "Great Spirit";
			}
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 6.0) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SCS6Lvl == 1.0) {
				return "Lesser Spirit";
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SCS6Lvl == 2.0) {
				return "Quasi Spirit";
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SCS6Lvl == 3.0) {
				return "Spirit";
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SCS6Lvl == 4.0) {
				return "Great Spirit";
			}
		}
		// Reached for an unmatched slot, or for a matched slot whose level is not exactly 1, 2, 3
		// or 4. For example, slot 4 with SCS4Lvl 0 ends here with the empty string.
		return "";
	}
}
