/*
 * Handles an item use: calls m_41774_(1) on the stack, raises the player's EnvyCompatibility by 5
 * times a subrace multiplier, caps it at 100, then runs AbilityExpLevelUpProcedure. The value
 * lives in the player-variables capability, and each write is followed by a sync.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class AspectOfEnvyRightClickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Stays 0 for any subrace not listed, so such players gain nothing, though m_41774_(1)
		// still runs.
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
			// Example: a Human at 97 gets 97 + 5 * 1.5 = 104.5; a Half Elf at 50 gets 56.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).EnvyCompatibility + 5 * buff;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EnvyCompatibility = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Re-reads the value just written, so the 104.5 above becomes 100 and is synced a second
		// time.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).EnvyCompatibility > 100) {
			{
				double _setval = 100;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EnvyCompatibility = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Runs after the cap, so it sees the capped value.
		AbilityExpLevelUpProcedure.execute(world, entity);
	}
}
