/*
 * Registers the command rezero.healingspirits on Forge's RegisterCommandsEvent. With or without
 * its free-text argument, it resolves the issuing entity, falling back to a fake player, splits
 * the raw input into numbered words, and passes the entity to
 * HealingSpiritsCommandExecutedProcedure before returning 0.
 */
package net.cynevo.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.HashMap;

import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.procedures.HealingSpiritsCommandExecutedProcedure;

@Mod.EventBusSubscriber
public class HealingSpiritsCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The requires predicate gates the whole node, including the argument form, on
		// s.m_6761_(2). greedyString takes everything after the name, spaces included, as one
		// value.
		event.getDispatcher().register(
				Commands.m_82127_("rezero.healingspirits").requires(s -> s.m_6761_(2))
						.then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							// If the source has no entity but the level is a ServerLevel,
							// FakePlayerFactory's fake player stands in, so the procedure still
							// receives an entity; otherwise entity stays null.
							if (entity == null && world instanceof ServerLevel servLevel) {
								net.minecraftforge.common.util.FakePlayer fakePlayer = FakePlayerFactory
										.getMinecraft(servLevel);
								entity = fakePlayer;
							}
							Direction direction = Direction.DOWN;
							if (entity != null)
								direction = entity.m_6350_();
							// index starts at -1 so the first token, the command word, is skipped.
							// For the input rezero.healingspirits a  b the map holds 0 to a and 1
							// to b, because \s+ treats a run of spaces as one separator.
							int index = -1;

							HashMap<String, String> cmdparams = new HashMap<>();
							for (final String param : arguments.getInput().split("\\s+")) {
								if (index >= 0) {
									cmdparams.put(Integer.toString(index), param);
								}
								index++;
							}

							HealingSpiritsCommandExecutedProcedure.execute(entity);
							return 0;
						}))
				.executes(arguments -> {
					// This is the bare form with nothing after the name. It repeats the same
					// steps, and cmdparams stays empty because the input holds only the command
					// word.
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel servLevel) {
						net.minecraftforge.common.util.FakePlayer fakePlayer = FakePlayerFactory
								.getMinecraft(servLevel);
						entity = fakePlayer;
					}
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();

					int index = -1;

					HashMap<String, String> cmdparams = new HashMap<>();
					for (final String param : arguments.getInput().split("\\s+")) {
						if (index >= 0) {
							cmdparams.put(Integer.toString(index), param);
						}
						index++;
					}

					HealingSpiritsCommandExecutedProcedure.execute(entity);
					return 0;
				}));
	}
}
