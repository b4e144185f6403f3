/*
 * Registers the command path rezero.wl with one number argument and, when it runs, works out which
 * entity acts as the sender before handing the full command context and that entity to
 * SetWitchLevelProcedure. The procedure reads the argument itself from the context.
 */
package net.cynevo.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.procedures.SetWitchLevelProcedure;

@Mod.EventBusSubscriber
public class CmSetWitchLevelCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The argument is parsed with a minimum of 0, so a negative value is rejected by the
		// parser and never reaches the lambda.
		event.getDispatcher().register((LiteralArgumentBuilder) Commands.m_82127_("rezero.wl").then(Commands.m_82129_("value", DoubleArgumentType.doubleArg(0)).executes(arguments -> {
			Level world = ((CommandSourceStack) arguments.getSource()).getUnsidedLevel();
			((CommandSourceStack) arguments.getSource()).m_81371_().m_7096_();
			((CommandSourceStack) arguments.getSource()).m_81371_().m_7098_();
			((CommandSourceStack) arguments.getSource()).m_81371_().m_7094_();
			Entity entity = ((CommandSourceStack) arguments.getSource()).m_81373_();
			// For a source without an entity on a server level, a fake player is substituted so
			// the procedure still receives a non-null entity.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			SetWitchLevelProcedure.execute(arguments, entity);
			// The result is always 0 whatever the procedure did.
			return 0;
		})));
	}
}
