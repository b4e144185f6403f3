/*
 * Handles an item use that calls m_41774_(1) on the stack and adds 5 times a subrace multiplier to
 * GluttonyCompatibility. It then clamps that value to 100 and finishes with
 * AbilityExpLevelUpProcedure. Both the add and the clamp write to the player-variables capability
 * and sync it.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class AspectOfGluttonyRightClickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Multipliers are Human 1.5, Spirit 1.25, and Half Elf or Half Oni 1.2; any other Subrace
		// keeps 0 and gains nothing.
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
			// Example: a Spirit at 40 gets 40 + 5 * 1.25 = 46.25; the sum is taken from a read
			// made before the write.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyCompatibility + 5 * buff;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GluttonyCompatibility = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The clamp is a second write and sync; values at or below 100 are left alone, and nothing
		// bounds the low end.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyCompatibility > 100) {
			{
				double _setval = 100;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.GluttonyCompatibility = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Called after the clamp, so it works on the final value.
		AbilityExpLevelUpProcedure.execute(world, entity);
	}
}
