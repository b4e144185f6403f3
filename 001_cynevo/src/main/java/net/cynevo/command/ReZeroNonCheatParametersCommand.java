/*
 * Registers one command tree under rezero with four runnable paths: DP ToggleWindSpirit <Toggle>,
 * Authority CorLeonisPercent <Percent>, Spirit DismissSpirit <Slot> and Spirit RenameSpirit <Slot>
 * <Name>. Every path resolves the acting entity the same way, substituting a fake player when the
 * source has none on a server level, then passes the command context to its own procedure, which
 * reads the named arguments from it. Only the two Spirit procedures also receive the level.
 */
package net.cynevo.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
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
import net.cynevo.procedures.CorLeonisPercentSetArgsProcedure;
import net.cynevo.procedures.DismissSpiritArgsProcedure;
import net.cynevo.procedures.SpiritEditNameArgsProcedure;
import net.cynevo.procedures.WindSpiritToggleArgsProcedure;

@Mod.EventBusSubscriber
public class ReZeroNonCheatParametersCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Nesting comes only from where each then call closes: DP, Authority and Spirit are
		// siblings directly under rezero, and RenameSpirit is attached to the Spirit builder, next
		// to DismissSpirit.
		event.getDispatcher().register((LiteralArgumentBuilder) Commands.m_82127_("rezero").then(Commands.m_82127_("DP").then(Commands.m_82127_("ToggleWindSpirit").then(Commands.m_82129_("Toggle", BoolArgumentType.bool()).executes(arguments -> {
			Level world = ((CommandSourceStack) arguments.getSource()).getUnsidedLevel();
			((CommandSourceStack) arguments.getSource()).m_81371_().m_7096_();
			((CommandSourceStack) arguments.getSource()).m_81371_().m_7098_();
			((CommandSourceStack) arguments.getSource()).m_81371_().m_7094_();
			Entity entity = ((CommandSourceStack) arguments.getSource()).m_81373_();
			// Without this substitution a source with no entity would reach the procedure with
			// null.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			WindSpiritToggleArgsProcedure.execute(arguments, entity);
			return 0;
		})))).then(Commands.m_82127_("Authority").then(Commands.m_82127_("CorLeonisPercent").then(Commands.m_82129_("Percent", DoubleArgumentType.doubleArg(1, 99)).executes(arguments -> {
			Level world = ((CommandSourceStack) arguments.getSource()).getUnsidedLevel();
			((CommandSourceStack) arguments.getSource()).m_81371_().m_7096_();
			((CommandSourceStack) arguments.getSource()).m_81371_().m_7098_();
			((CommandSourceStack) arguments.getSource()).m_81371_().m_7094_();
			Entity entity = ((CommandSourceStack) arguments.getSource()).m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			CorLeonisPercentSetArgsProcedure.execute(arguments, entity);
			return 0;
		})))).then(((LiteralArgumentBuilder) Commands.m_82127_("Spirit").then(Commands.m_82127_("DismissSpirit").then(Commands.m_82129_("Slot", DoubleArgumentType.doubleArg()).executes(arguments -> {
			Level world = ((CommandSourceStack) arguments.getSource()).getUnsidedLevel();
			((CommandSourceStack) arguments.getSource()).m_81371_().m_7096_();
			((CommandSourceStack) arguments.getSource()).m_81371_().m_7098_();
			((CommandSourceStack) arguments.getSource()).m_81371_().m_7094_();
			Entity entity = ((CommandSourceStack) arguments.getSource()).m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			// The level is passed here as well as the context and entity; it may be null or
			// non-server, since only the fallback above depends on its type.
			DismissSpiritArgsProcedure.execute(world, arguments, entity);
			return 0;
		})))).then(Commands.m_82127_("RenameSpirit").then(Commands.m_82129_("Slot", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("Name", StringArgumentType.word()).executes(arguments -> {
			Level world = ((CommandSourceStack) arguments.getSource()).getUnsidedLevel();
			((CommandSourceStack) arguments.getSource()).m_81371_().m_7096_();
			((CommandSourceStack) arguments.getSource()).m_81371_().m_7098_();
			((CommandSourceStack) arguments.getSource()).m_81371_().m_7094_();
			Entity entity = ((CommandSourceStack) arguments.getSource()).m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			SpiritEditNameArgsProcedure.execute(world, arguments, entity);
			// Each path returns 0 regardless of what its procedure did.
			return 0;
		}))))));
	}
}
