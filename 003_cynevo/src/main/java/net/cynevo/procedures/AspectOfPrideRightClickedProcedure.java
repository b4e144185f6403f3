/*
 * Raises the entity's Pride compatibility by 5 times a subrace multiplier, clamps it to 100, then
 * runs the ability level-up check. Every read goes through orElse on a fresh PlayerVariables, so
 * an entity without the capability reads default values while the ifPresent writes do nothing.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class AspectOfPrideRightClickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Subraces other than the four named keep 0 here, so the added amount is 0 and Pride is
		// written back unchanged, though the m_41774_ call and the level-up check still run.
		double RaceBuff = 0;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace
				.equals("Human")) {
			RaceBuff = 1.5;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace
				.equals("Spirit")) {
			RaceBuff = 1.25;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace
				.equals("Half Elf")) {
			RaceBuff = 1.2;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace
				.equals("Half Oni")) {
			RaceBuff = 1.2;
		}
		itemstack.m_41774_(1);
		// Example: a Human at 98 gets 98 + 5 * 1.5 = 105.5, which is stored and synced, then the
		// check below lowers it to 100 with a second sync.
		double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).PrideCompatibility + 5 * RaceBuff;
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PrideCompatibility = _setval;
			capability.syncPlayerVariables(entity);
		});
		// Compatibility is capped at 100
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).PrideCompatibility > 100) {
			double _setval1 = 100;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PrideCompatibility = _setval1;
				capability.syncPlayerVariables(entity);
			});
		}
		AbilityExpLevelUpProcedure.execute(world, entity);
	}
}
