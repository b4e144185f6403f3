/*
 * Handles an item use by calling m_41774_(1) on the stack and raising LustCompatibility by 5 times
 * a multiplier chosen from the player's Subrace. It limits the result to 100 and then calls
 * AbilityExpLevelUpProcedure. Reads fall back to a fresh PlayerVariables when the capability is
 * absent, while writes happen only when it is present.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class AspectOfLustRightClickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Human gives 1.5, Spirit 1.25, Half Elf and Half Oni 1.2; any other Subrace leaves 0, so
		// the stack call still happens with no gain.
		double buff = 0;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Human")) {
			buff = 1.5;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Spirit")) {
			buff = 1.25;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Half Elf")) {
			buff = 1.2;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Half Oni")) {
			buff = 1.2;
		}
		itemstack.m_41774_(1);
		{
			// Example: a Human at 0 gets 0 + 5 * 1.5 = 7.5, and fourteen such uses reach 105
			// before the cap applies.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).LustCompatibility + 5 * buff;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.LustCompatibility = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// A value of exactly 100 is kept; only a value above 100 is reset and synced again.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).LustCompatibility > 100) {
			{
				double _setval = 100;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LustCompatibility = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Runs with the already capped value.
		AbilityExpLevelUpProcedure.execute(world, entity);
	}
}
