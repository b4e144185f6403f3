/*
 * Command handler that strips a set of capability values from every entity matched by the Target
 * argument. For each entity it sets IsBewitched, HasSloth, HasGreed, HasGluttony and HasWrath to
 * false, and sets SlothFactor and GreedFactor to empty strings. The player variables are synced
 * after each field. Entities lacking the capability are skipped without notice.
 */
package net.cynevo.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class RemoveAuthoritiesArgsProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			// Resolving Target is the only step here that can throw CommandSyntaxException. If it
			// fails, control jumps to the catch before any entity is changed.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "Target")) {
				// Each value sits in its own local because a lambda can capture only effectively
				// final variables.
				boolean bewitched = false;
				// Every field write is followed by its own sync, so each matched entity triggers
				// seven syncs in this loop body.
				entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.IsBewitched = bewitched;
					capability.syncPlayerVariables(entityiterator);
				});
				// The two factor fields are reset to empty strings, not null.
				String slothFactor = "";
				entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SlothFactor = slothFactor;
					capability.syncPlayerVariables(entityiterator);
				});
				String greedFactor = "";
				entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.GreedFactor = greedFactor;
					capability.syncPlayerVariables(entityiterator);
				});
				boolean slothBoolean = false;
				entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasSloth = slothBoolean;
					capability.syncPlayerVariables(entityiterator);
				});
				boolean greedBoolean = false;
				entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasGreed = greedBoolean;
					capability.syncPlayerVariables(entityiterator);
				});
				boolean gluttonyBoolean = false;
				entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasGluttony = gluttonyBoolean;
					capability.syncPlayerVariables(entityiterator);
				});
				boolean HasWrath = false;
				entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasWrath = HasWrath;
					capability.syncPlayerVariables(entityiterator);
				});
			}
		} catch (CommandSyntaxException e) {
			// The trace is printed and the method returns normally, so the caller sees no
			// exception.
			e.printStackTrace();
		}
	}
}
