/*
 * Recomputes the player's maximum spirit mana pool from six spirit slots and stores it in
 * MaxSpiritManaPool on the player-variables capability. Each slot's level from SCS1Lvl to SCS6Lvl
 * maps to a multiplier, and that multiplier scales the slot's SCS1MC to SCS6MC value. The spirit
 * mana pool tick procedure calls it at the start of each run, so the maximum is always current
 * before regeneration and clamping use it.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpiritManaPoolCalcProcedure {
	/**
	 * Does nothing for a null entity; otherwise overwrites MaxSpiritManaPool and calls
	 * syncPlayerVariables.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each multiplier stays 0 unless its slot level is exactly 1, 2, 3 or 4, so a slot at
		// level 0 or above 4 adds nothing to the pool.
		double SC1Mod = 0;
		double SC2Mod = 0;
		double SC3Mod = 0;
		double SC4Mod = 0;
		double SC5Mod = 0;
		double SC6Mod = 0;
		SC1Mod = 0;
		SC2Mod = 0;
		SC3Mod = 0;
		SC4Mod = 0;
		SC5Mod = 0;
		SC6Mod = 0;
		// Maps level 1 to 1, level 2 to 2, level 3 to 4.5 and level 4 to 9; the other five slots
		// below use the same table.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS1Lvl == 1) {
			SC1Mod = 1;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS1Lvl == 2) {
			SC1Mod = 2;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS1Lvl == 3) {
			SC1Mod = 4.5;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS1Lvl == 4) {
			SC1Mod = 9;
		}
		// Identical level table for the second slot; changing the curve means editing all six
		// chains alike.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS2Lvl == 1) {
			SC2Mod = 1;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS2Lvl == 2) {
			SC2Mod = 2;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS2Lvl == 3) {
			SC2Mod = 4.5;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS2Lvl == 4) {
			SC2Mod = 9;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS3Lvl == 1) {
			SC3Mod = 1;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS3Lvl == 2) {
			SC3Mod = 2;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS3Lvl == 3) {
			SC3Mod = 4.5;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS3Lvl == 4) {
			SC3Mod = 9;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS4Lvl == 1) {
			SC4Mod = 1;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS4Lvl == 2) {
			SC4Mod = 2;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS4Lvl == 3) {
			SC4Mod = 4.5;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS4Lvl == 4) {
			SC4Mod = 9;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS5Lvl == 1) {
			SC5Mod = 1;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS5Lvl == 2) {
			SC5Mod = 2;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS5Lvl == 3) {
			SC5Mod = 4.5;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS5Lvl == 4) {
			SC5Mod = 9;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS6Lvl == 1) {
			SC6Mod = 1;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS6Lvl == 2) {
			SC6Mod = 2;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS6Lvl == 3) {
			SC6Mod = 4.5;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS6Lvl == 4) {
			SC6Mod = 9;
		}
		// the maximum pool is each slot's mana contribution weighted by its level modifier
		{
			// Worked example: SCS1MC 10 at level 3 gives 45, SCS2MC 4 at level 4 gives 36, and the
			// other slots at level 0 give 0, so the maximum becomes 81. The sum is built from
			// values read before any write, and it is never capped.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS1MC * SC1Mod
					+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS2MC * SC2Mod
					+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS3MC * SC3Mod
					+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS4MC * SC4Mod
					+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS5MC * SC5Mod
					+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS6MC * SC6Mod;
			// The write only happens when the capability is present; without it the computed total
			// is discarded and no sync is sent.
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MaxSpiritManaPool = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
