/*
 * Applies the Human race choice to the player's stored variables, then recomputes attributes,
 * health and elemental state from them, syncing after each of the five field writes.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

/**
 * Sets the chosen race to Human: Race 1.0, base mana 20, regen 20 and the widest corruption cap, 30,
 * for the human's high authority compatibility.
 */
public class SelectHumanProcedure {
	/**
	 * Unlike the Elf selection, nothing is read first: any stored subrace, Half Elf included, is
	 * replaced with "Human".
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A player gets m_6915_ called before the variables change.
		if (entity instanceof Player _player)
			_player.m_6915_();
		{
			// Race 1.0 is the Human value; the Elf selection stores 3.0 or 5.0.
			double _setval = 1.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "Human";
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Subrace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 20.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.baseMaxMana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 20.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ManaRegen = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Against Elf's 10 and Half Elf's 20, this 30 gives a Human the most corruption room.
			double _setval = 30.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MaxCorruption = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Written last, so these see the new race values.
		AttributeUpdateProcedure.execute(world, entity);
		SetHPOnSpawnProcedure.execute(world, entity);
		ElementalChosenProcedure.execute(entity);
	}
}
