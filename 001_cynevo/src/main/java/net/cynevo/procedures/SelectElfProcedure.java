/*
 * Applies the Elf race choice to a player's stored variables, branching on the subrace already
 * stored. It then unlocks magic specialty and one starter spell, and finally recomputes
 * attributes, health and elemental state from the new values. Every field is written in its own
 * capability block with its own sync.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

/**
 * Sets the chosen race to Elf (Race 3.0) or, for the "Half Elf" subrace, Half Elf (Race 5.0). Both
 * get magic specialty; the starter spell gives clairvoyance or else basic healing, as for the Oni.
 */
public class SelectElfProcedure {
	/**
	 * Expects the player's Subrace and StarterSpell to be chosen before this runs, since both are
	 * read here and only Subrace may be rewritten.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The m_6915_ call on a player happens before any variable is written.
		if (entity instanceof Player _player)
			_player.m_6915_();
		// Only the exact string "Half Elf" takes this branch. Any other subrace, including a
		// different letter case, falls to the Elf branch and is overwritten with "Elf".
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Half Elf")) {
			{
				// Half Elf keeps its subrace and gets lower mana (35) and regen (25) than a full
				// Elf, but twice the corruption cap: 20 against 10.
				double _setval = 5.0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Race = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 35.0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseMaxMana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 25.0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ManaRegen = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 20.0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaxCorruption = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				String _setval = "Elf";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Subrace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 3.0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Race = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 50.0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseMaxMana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 30.0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ManaRegen = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 10.0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaxCorruption = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// Because each field syncs separately, a full Elf triggers seven syncs and a Half Elf
			// six before the recalculation calls.
			boolean _setval = true;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HasMagicSpecialty = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Any starter spell other than exactly "Clairvoyance", an empty one included, grants basic
		// healing instead.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).StarterSpell.equals("Clairvoyance")) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasClairvoyance = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasBasicHealing = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Written last, so these see the new race values.
		AttributeUpdateProcedure.execute(world, entity);
		SetHPOnSpawnProcedure.execute(world, entity);
		ElementalChosenProcedure.execute(entity);
	}
}
