package net.cynevo.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ChangeRaceArgumentsProcedure {
	/**
	 * Opens the race menu for the Target at the source position, like LustChangeRaceProcedure but
	 * without its corruption cost.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments) {
		RaceMainMenuOpenProcedure.execute(world, x, y, z, (new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "Target");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity()));
	}
}
