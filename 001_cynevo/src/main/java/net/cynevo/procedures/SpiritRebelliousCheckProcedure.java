/*
 * Rolls a chance for a rebellious spirit to reset a player's ability tier when an element is used.
 * The six slots SCS1 to SCS6 are checked in order. A slot matches when its element string equals
 * the given element and its Rebel flag is set, and each matching slot then gets its own 10% roll
 * that writes a new AbilityIncrease and syncs. SpiritShihaAttackProcedure calls this before
 * reading AbilityIncrease, so a successful roll changes which tier it picks.
 */
package net.cynevo.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpiritRebelliousCheckProcedure {
	public static void execute(Entity Player, String Element) {
		// With a null player there is no capability to read, and with a null element nothing can
		// match, so the method returns with no change.
		if (Player == null || Element == null)
			return;
		// When the capability is missing, orElse supplies a fresh PlayerVariables, so the slot
		// check is decided by that object's default field values.
		if (((Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS1Element).equals(Element)
				&& (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS1Rebel) {
			// The roll is independent for each matching slot. With all six slots matching, the
			// chance that at least one fires is 1 - 0.9^6, about 47%.
			if (Math.random() < 0.1) {
				{
					// The new AbilityIncrease comes from the call with bounds 1 and 4, matching
					// the tier values 1 to 4 that the attack procedure acts on. A later slot that
					// also fires overwrites this value, so the last successful slot wins.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
					Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AbilityIncrease = _setval;
						capability.syncPlayerVariables(Player);
					});
				}
			}
		}
		if (((Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS2Element).equals(Element)
				&& (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS2Rebel) {
			if (Math.random() < 0.1) {
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
					Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AbilityIncrease = _setval;
						capability.syncPlayerVariables(Player);
					});
				}
			}
		}
		if (((Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS3Element).equals(Element)
				&& (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS3Rebel) {
			if (Math.random() < 0.1) {
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
					Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AbilityIncrease = _setval;
						capability.syncPlayerVariables(Player);
					});
				}
			}
		}
		if (((Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS4Element).equals(Element)
				&& (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS4Rebel) {
			if (Math.random() < 0.1) {
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
					Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AbilityIncrease = _setval;
						capability.syncPlayerVariables(Player);
					});
				}
			}
		}
		if (((Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS5Element).equals(Element)
				&& (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS5Rebel) {
			if (Math.random() < 0.1) {
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
					Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AbilityIncrease = _setval;
						capability.syncPlayerVariables(Player);
					});
				}
			}
		}
		// If no slot fires, AbilityIncrease keeps whatever value it held before this call.
		if (((Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS6Element).equals(Element)
				&& (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS6Rebel) {
			if (Math.random() < 0.1) {
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
					Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AbilityIncrease = _setval;
						capability.syncPlayerVariables(Player);
					});
				}
			}
		}
	}
}
