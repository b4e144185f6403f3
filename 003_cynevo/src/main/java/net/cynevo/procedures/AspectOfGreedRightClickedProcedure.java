/*
 * Handles an item use: calls m_41774_(1) on the stack and adds 5 times a subrace-based multiplier
 * to GreedCompatibility. The result is held to 100 before AbilityExpLevelUpProcedure runs. The
 * value is read from and written to the player-variables capability, and each write is synced.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class AspectOfGreedRightClickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Defaults to 0 for subraces outside the four checked; since the names differ, at most one
		// check sets it.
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
			// Example: a Half Oni at 99 gets 99 + 5 * 1.2 = 105, which the next check lowers to
			// 100.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GreedCompatibility + 5 * buff;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GreedCompatibility = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Checks the stored value after the write; only a result above 100 triggers the extra
		// write and sync.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GreedCompatibility > 100) {
			{
				double _setval = 100;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.GreedCompatibility = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Runs last, after the clamp.
		AbilityExpLevelUpProcedure.execute(world, entity);
	}
}
