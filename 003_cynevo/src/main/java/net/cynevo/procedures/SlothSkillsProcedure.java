/*
 * Routes a skill name to its Sloth ability only when the player's stored SlothFactor owns that
 * skill. Each of the three factors has two skill names; any other name, or a skill from another
 * factor, does nothing.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class SlothSkillsProcedure {
	public static void execute(LevelAccessor world, double y, Entity entity, String Skill) {
		// Skill is checked for null because the equals calls below are made on it.
		if (entity == null || Skill == null)
			return;
		double CooldownModifier = 0;
		double DashModifier = 0;
		double JumpModifier = 0;
		double CostModifier = 0;
		double _x = 0;
		double _y = 0;
		double _z = 0;
		double distanceMain = 0;
		double distanceSmall = 0;
		// SlothFactor is read anew for each factor check; without the capability a fresh
		// PlayerVariables is compared instead.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).SlothFactor.equals("Unseen Hand")) {
			if ((Skill).equals("Manipulate Hands")) {
				ManipulateHandsProcedure.execute(world, entity);
			}
			if ((Skill).equals("Unseen Grasp")) {
				UnseenGraspProcedure.execute(world, entity);
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).SlothFactor.equals("Invisible Providence")) {
			if ((Skill).equals("Invisible Punch")) {
				// Only this skill is passed the y coordinate.
				InvisiblePunchProcedure.execute(world, y, entity);
			}
			if ((Skill).equals("Invisible Separate")) {
				InvisibleSeparateProcedure.execute(world, entity);
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).SlothFactor.equals("Veiled Force")) {
			if ((Skill).equals("Crush")) {
				VeiledForceCrushProcedure.execute(world, entity);
			}
			if ((Skill).equals("Launch")) {
				VeiledForceLaunchProcedure.execute(world, entity);
			}
		}
	}
}
