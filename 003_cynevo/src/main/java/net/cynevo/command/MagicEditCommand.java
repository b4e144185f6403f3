/*
 * Registers rezero.magic.edit, limited by a requires predicate calling m_6761_(2) on the source.
 * The command parses four ordered arguments: Target, Element, Unlock and Amount. It then hands the
 * full parsed context to MagicEditArgsProcedure, which reads them by name.
 */
package net.cynevo.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.procedures.MagicEditArgsProcedure;

@Mod.EventBusSubscriber
public class MagicEditCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("rezero.magic.edit").requires(s -> s.m_6761_(2)).then(Commands
						.m_82129_("Target", EntityArgument.m_91466_())
						.then(Commands.m_82129_("Element", StringArgumentType.word())
								.then(Commands.m_82129_("Unlock", BoolArgumentType.bool())
										.then(Commands.m_82129_("Amount", DoubleArgumentType.doubleArg())
												.executes(arguments -> {
													Level world = arguments.getSource().getUnsidedLevel();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													// As elsewhere, a ServerLevel supplies a FakePlayer
													// when the source has no entity, but neither entity
													// nor direction goes to the procedure.
													if (entity == null && world instanceof ServerLevel servLevel) {
														net.minecraftforge.common.util.FakePlayer fakePlayer = FakePlayerFactory
																.getMinecraft(servLevel);
														entity = fakePlayer;
													}
													Direction direction = Direction.DOWN;
													if (entity != null)
														direction = entity.m_6350_();
													// The procedure receives the context itself, and 0
													// is returned regardless of its outcome.
													MagicEditArgsProcedure.execute(arguments);
													return 0;
												}))))));
	}
}
