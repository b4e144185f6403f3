/*
 * Runs the spirit mana cycle for one entity: it refreshes the pool maximum, regenerates the pool,
 * clamps it, then moves mana into the player's own Mana. Regeneration counts the filled slots
 * whose SCS1Time to SCS6Time flag equals the flag the world returns from m_46461_. All values live
 * on the player-variables capability, and each change is written through ifPresent and followed by
 * syncPlayerVariables.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class SpiritManaPoolTickProcedure {
	/**
	 * Does nothing for a null entity; any write is skipped when the capability is absent, because
	 * ifPresent does not run its body.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double poolregen = 0;
		// Runs first so that MaxSpiritManaPool reflects the current slot levels before the
		// regeneration check and the clamp compare against it.
		SpiritManaPoolCalcProcedure.execute(entity);
		poolregen = 0;
		// each filled slot whose time of day matches the current one adds to the regeneration
		if ((world instanceof Level _lvl0 ? _lvl0.m_46461_() : false) == (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS1Time) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS1Filled == true) {
				poolregen = poolregen + 1;
			}
		}
		if ((world instanceof Level _lvl2 ? _lvl2.m_46461_() : false) == (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS2Time) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS2Filled == true) {
				poolregen = poolregen + 1;
			}
		}
		if ((world instanceof Level _lvl4 ? _lvl4.m_46461_() : false) == (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS3Time) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS3Filled == true) {
				poolregen = poolregen + 1;
			}
		}
		if ((world instanceof Level _lvl6 ? _lvl6.m_46461_() : false) == (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS4Time) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS4Filled == true) {
				poolregen = poolregen + 1;
			}
		}
		if ((world instanceof Level _lvl8 ? _lvl8.m_46461_() : false) == (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS5Time) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS5Filled == true) {
				poolregen = poolregen + 1;
			}
		}
		if ((world instanceof Level _lvl10 ? _lvl10.m_46461_() : false) == (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS6Time) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS6Filled == true) {
				poolregen = poolregen + 1;
			}
		}
		// Regeneration is a quarter per matching filled slot; with three such slots the pool gains
		// 0.75 in this run and at most 1.5 with all six.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).CurrentSpiritManaPool < (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MaxSpiritManaPool) {
			{
				// The addition is not capped here, so a pool at 99.5 with a maximum of 100 and
				// three matching slots reaches 100.25 before the next check.
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).CurrentSpiritManaPool
						+ (poolregen / 4);
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurrentSpiritManaPool = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Runs after regeneration and pulls any overshoot back to the maximum; it also cuts the
		// pool down when the recalculated maximum has dropped below it.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).CurrentSpiritManaPool > (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MaxSpiritManaPool) {
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MaxSpiritManaPool;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurrentSpiritManaPool = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// move mana from the spirit pool into the player's own mana
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Mana < (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MaxMana) {
			// A transfer needs at least 5 in the pool; with 4.9 nothing moves, even if Mana is
			// below MaxMana.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).CurrentSpiritManaPool >= 5) {
				{
					// Mana is capped at MaxMana, but the pool is still charged the full 5: with
					// Mana 97 and MaxMana 100, Mana becomes 100 and the pool drops by 5.
					double _setval = Math.min((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Mana + 5,
							(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MaxMana);
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Reads the pool again after the Mana write, so it subtracts from the value
					// left by regeneration and clamping.
					double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).CurrentSpiritManaPool - 5;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CurrentSpiritManaPool = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
