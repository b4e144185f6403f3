/*
 * Applies the beast-human race choice to a player. It closes any open container, stores fixed race
 * and mana values in the player-variables capability, and grants either Beastification or a magic
 * specialty depending on the starter spell. It then runs the attribute, health and element
 * procedures.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class SelectBeastHumanProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only a Player has its open container closed; any other entity goes straight to the
		// writes.
		if (entity instanceof Player _player)
			_player.m_6915_();
		{
			// Each value is written and synced in its own ifPresent call, so an entity without the
			// capability keeps none of them.
			double _setval = 7;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "Demi Human";
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Subrace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 40;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.baseMaxMana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 20;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ManaRegen = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 10;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MaxCorruption = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// A starter spell of exactly Beastification copies MagicSpecialtyElement into
		// BeastificationType and grants Beastification. Any other value grants the magic specialty
		// instead.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).StarterSpell.equals("Beastification")) {
			{
				String _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MagicSpecialtyElement;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BeastificationType = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasBeastification = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasMagicSpecialty = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// These run only after every write above, so any of them that reads these capability
		// fields sees the new race and mana values.
		AttributeUpdateProcedure.execute(world, entity);
		SetHPOnSpawnProcedure.execute(world, entity);
		ElementalChosenProcedure.execute(entity);
	}
}
