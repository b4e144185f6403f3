/*
 * Applies a command's arguments to each entity that the Target argument resolves to: the Authority
 * argument picks one of five authorities, whose Factor field is set from the Factor argument and
 * whose Has flag is set to true. Each value is written through the player-variables capability and
 * synced right away, so a matched target is synced twice. Targets without the capability are
 * skipped silently, and an Authority string matching none of the five names changes nothing.
 */
package net.cynevo.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class AuthorityEditArgsProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		// The caller entity is only null-checked here; the entities that get changed come from the
		// command arguments.
		if (entity == null)
			return;
		// A CommandSyntaxException from resolving the arguments is printed and ends the command
		// without reporting an error to the caller, so targets not yet processed stay unchanged.
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "Target")) {
				// Authority is read and compared again in each test; equals is case-sensitive, so
				// "sloth" matches nothing, and because the five names differ, at most one block
				// runs per target.
				if (StringArgumentType.getString(arguments, "Authority").equals("Sloth")) {
					{
						// The Factor text is stored as given, before the flag; each write calls
						// syncPlayerVariables on its own.
						String _setval = StringArgumentType.getString(arguments, "Factor");
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SlothFactor = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						boolean _setval = true;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasSloth = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				}
				if (StringArgumentType.getString(arguments, "Authority").equals("Greed")) {
					{
						String _setval = StringArgumentType.getString(arguments, "Factor");
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.GreedFactor = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						boolean _setval = true;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasGreed = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				}
				if (StringArgumentType.getString(arguments, "Authority").equals("Pride")) {
					{
						String _setval = StringArgumentType.getString(arguments, "Factor");
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PrideFactor = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						boolean _setval = true;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// This authority's flag is the field hasPride.
							capability.hasPride = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				}
				if (StringArgumentType.getString(arguments, "Authority").equals("Gluttony")) {
					{
						String _setval = StringArgumentType.getString(arguments, "Factor");
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.GluttonyFactor = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						boolean _setval = true;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasGluttony = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				}
				if (StringArgumentType.getString(arguments, "Authority").equals("Lust")) {
					{
						String _setval = StringArgumentType.getString(arguments, "Factor");
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.LustFactor = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						boolean _setval = true;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hasLust = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
