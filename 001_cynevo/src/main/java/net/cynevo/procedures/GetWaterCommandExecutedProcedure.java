/*
 * Resolves the command's Target entity, inverts its HasWater flag in the player-variables
 * capability, then calls syncPlayerVariables on that entity.
 */
package net.cynevo.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GetWaterCommandExecutedProcedure {
	/**
	 * Toggles HasWater on the command's Target, as HealingSpiritsCommandExecutedProcedure does for
	 * the source entity.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		// The anonymous object only catches the checked CommandSyntaxException: a failed lookup
		// prints its trace and yields null, ending the command.
		Entity target = new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "Target");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity();
		if (target == null)
			return;
		{
			// A missing capability reads a fresh PlayerVariables default; a stored false gives
			// _setval true.
			boolean _setval = !(target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasWater;
			// Only an entity holding the capability is written and synced.
			target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HasWater = _setval;
				capability.syncPlayerVariables(target);
			});
		}
	}
}
