/*
 * Command handler that sets the SwordPower value in a target entity's player capability to the
 * given Amount and syncs it to that entity.
 */
package net.cynevo.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SwordsmanshipEditArgsProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		// Amount replaces SwordPower outright; it is not added to the current value.
		double Amount = DoubleArgumentType.getDouble(arguments, "Amount");
		Entity target = new Object() {
			public Entity getEntity() {
				// If the Target argument cannot be resolved, the stack trace is printed and null
				// is returned, so the method exits below without changing anything.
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
		// An entity without the capability is skipped, with no message.
		target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.SwordPower = Amount;
			// The Target argument is resolved a second time for the sync call, so the sync goes to
			// whatever entity the selector yields on this second call.
			capability.syncPlayerVariables(new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "Target");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity());
		});
	}
}
