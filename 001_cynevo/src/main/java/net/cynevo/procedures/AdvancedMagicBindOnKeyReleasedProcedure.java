/*
 * Routes a key release for the bound skill to one of nine attack procedures, chosen by the
 * player's AdvancedMagicEquipped value from 1 to 9, passing the world, position, entity and Skill
 * string as each handler needs. Nothing is called for a null entity or Skill, for any other
 * equipped value, or when the AMNESIA check on a living entity succeeds.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

public class AdvancedMagicBindOnKeyReleasedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String Skill) {
		if (entity == null || Skill == null)
			return;
		// The check applies only to LivingEntity instances; any other entity goes straight to the
		// dispatch. The whole dispatch is skipped when m_21023_ returns true for the AMNESIA
		// effect.
		if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(CynevoModMobEffects.AMNESIA.get()))) {
			// Each branch is a separate if that re-reads the capability, so if a handler changes
			// AdvancedMagicEquipped, a later branch can also run in the same call; e.g. a handler
			// for 2 setting it to 5 would also trigger MinyaAttackProcedure.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AdvancedMagicEquipped == 1) {
				HumaBindOnKeyReleasedProcedure.execute(world, entity, Skill);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AdvancedMagicEquipped == 2) {
				IceBrandArtsAttackProcedure.execute(world, x, y, z, entity, Skill);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AdvancedMagicEquipped == 3) {
				HealingMagicAttackProcedure.execute(world, x, y, z, entity, Skill);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AdvancedMagicEquipped == 4) {
				OneBlowOneHundredFelledAttackProcedure.execute(world, entity, Skill);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AdvancedMagicEquipped == 5) {
				MinyaAttackProcedure.execute(world, entity, Skill);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AdvancedMagicEquipped == 6) {
				SpiritKnightAttackProcedure.execute(world, entity, Skill);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AdvancedMagicEquipped == 7) {
				DualMindAttackProcedure.execute(entity, Skill);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AdvancedMagicEquipped == 8) {
				TwofoldMagicAttackProcedure.execute(world, x, y, z, entity, Skill);
			}
			// A fractional or out-of-range value such as 0 or 10 matches none of these equality
			// checks, so nothing is called.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AdvancedMagicEquipped == 9) {
				GreatSpiritAttackProcedure.execute(world, x, y, z, entity, Skill);
			}
		}
	}
}
