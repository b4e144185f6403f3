/*
 * Registers one server command tree rooted at rezero and routes each complete command to a
 * procedure class that makes the actual change. registerCommand runs when Forge posts
 * RegisterCommandsEvent and builds the tree in a single chained register call, with one requires
 * check on the root covering every branch. Every leaf handler runs the same preamble: it reads the
 * level, the source position and the source entity, puts a Forge fake player in place of a missing
 * entity on a ServerLevel, and works out a Direction. It then calls exactly one procedure, passing
 * the context, a resolved target or some of the preamble values, and returns 0. The class holds no
 * fields, so nothing is shared between calls.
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
import net.cynevo.procedures.ActivateDebugArgsProcedure;
import net.cynevo.procedures.AuthorityEditArgsProcedure;
import net.cynevo.procedures.ChangeRaceArgumentsProcedure;
import net.cynevo.procedures.CharacterResetArgsProcedure;
import net.cynevo.procedures.ClearSubordinatesArgsProcedure;
import net.cynevo.procedures.CorLeonisPercentSetArgsProcedure;
import net.cynevo.procedures.GetArrowEvasionCommandExecutedProcedure;
import net.cynevo.procedures.GetBlueSkiesCommandExecutedProcedure;
import net.cynevo.procedures.GetDemonManipulationCommandExecutedProcedure;
import net.cynevo.procedures.GetEarthSpiritsCommandExecutedProcedure;
import net.cynevo.procedures.GetFirstSightCommandExecutedProcedure;
import net.cynevo.procedures.GetGatheringSpiritsCommandExecutedProcedure;
import net.cynevo.procedures.GetMagicResistanceCommandExecutedProcedure;
import net.cynevo.procedures.GetNextPhoenixargsProcedure;
import net.cynevo.procedures.GetNightSkiesCommandExecutedProcedure;
import net.cynevo.procedures.GetPhoenixCommandExecutedProcedure;
import net.cynevo.procedures.GetSpiritHealingCommandExecutedProcedure;
import net.cynevo.procedures.GetTearySkiesCommandExecutedProcedure;
import net.cynevo.procedures.GetWaterCommandExecutedProcedure;
import net.cynevo.procedures.GetWindEvasionCommandExecutedProcedure;
import net.cynevo.procedures.GetWindIndicationCommandExecutedProcedure;
import net.cynevo.procedures.GetWindSpiritCommandProcedure;
import net.cynevo.procedures.GreatSpiritRemoveArgsProcedure;
import net.cynevo.procedures.HeroicPointEditArgsProcedure;
import net.cynevo.procedures.MagicEditArgsProcedure;
import net.cynevo.procedures.MaxMagicSkillCommandExecutedProcedure;
import net.cynevo.procedures.RemoveAuthoritiesArgsProcedure;
import net.cynevo.procedures.SetStatPointsProcedure;
import net.cynevo.procedures.SpiritEditEPArgsProcedure;
import net.cynevo.procedures.SpiritEditNameArgsProcedure;
import net.cynevo.procedures.SpiritEditTimeArgsProcedure;
import net.cynevo.procedures.StatEditArgsProcedure;
import net.cynevo.procedures.SwordsmanshipEditArgsProcedure;

@Mod.EventBusSubscriber
public class ReZeroParametersCommand {
	/**
	 * Forge posts RegisterCommandsEvent each time the server builds its command dispatcher, so the
	 * tree is built from nothing on each such event and the lambdas carry no state over from
	 * earlier runs.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The nesting decides the command shape: m_82127_ makes a node from a name alone, m_82129_
		// from a name and an argument type, and each .then adds a child to the node it is called
		// on. The requires predicate calls m_6761_ with 2 on the source and sits on the root, so a
		// source it rejects can use no subcommand at all. Only nodes given executes can end a
		// command; input that stops at Set or at a Target node has no handler, and the dispatcher
		// rejects it.
		event.getDispatcher()
				.register(
						Commands.m_82127_("rezero").requires(s -> s.m_6761_(2))
								.then(Commands.m_82127_("DP")
										.then(Commands.m_82127_("Set")
												.then(Commands
														.m_82129_("Target", EntityArgument.m_91466_())
														.then(Commands.m_82127_("GatheringSpirits").executes(arguments -> {
															// getUnsidedLevel is Forge's level accessor on the
															// command source; it is typed as Level, which is why
															// the fake-player step below has to test for
															// ServerLevel before using it.
															Level world = arguments.getSource().getUnsidedLevel();
															// x, y and z are taken from the source position via
															// m_81371_ and its three getters; among all handlers
															// only ClearSubordinates, ChangeRace and
															// CharacterReset forward them to a procedure.
															double x = arguments.getSource().m_81371_().m_7096_();
															double y = arguments.getSource().m_81371_().m_7098_();
															double z = arguments.getSource().m_81371_().m_7094_();
															Entity entity = arguments.getSource().m_81373_();
															// When m_81373_ gives no entity and the level is a
															// ServerLevel, Forge's fake player for that level
															// stands in, so procedures that take entity get a
															// player object there; on any other level type
															// entity stays null and is passed on as null.
															if (entity == null && world instanceof ServerLevel _server00)
																entity = FakePlayerFactory.getMinecraft(_server00);
															// DOWN is what remains when entity is still null
															// after the fake-player step; otherwise the entity's
															// m_6350_ result replaces it.
															Direction direction = Direction.DOWN;
															if (entity != null)
																direction = entity.m_6350_();
															// The procedure gets the whole context, in which the
															// parsed value sits under the name Target given on
															// the parent node; a lookup by any other name fails
															// at run time, not at compile time, so node names
															// and lookups by name must change together.
															GetGatheringSpiritsCommandExecutedProcedure.execute(arguments);
															// Each handler returns 0 as the command result
															// whatever the procedure did, so anything that reads
															// the result, such as execute store result, sees 0
															// for success and failure alike.
															return 0;
														}))
														.then(Commands.m_82127_("Phoenix").executes(arguments -> {
															Level world = arguments.getSource().getUnsidedLevel();
															double x = arguments.getSource().m_81371_().m_7096_();
															double y = arguments.getSource().m_81371_().m_7098_();
															double z = arguments.getSource().m_81371_().m_7094_();
															Entity entity = arguments.getSource().m_81373_();
															if (entity == null && world instanceof ServerLevel _server00)
																entity = FakePlayerFactory.getMinecraft(_server00);
															Direction direction = Direction.DOWN;
															if (entity != null)
																direction = entity.m_6350_();
															// Phoenix shares the Target parent with the other DP
															// leaves, so all sixteen need the same path through
															// Set and Target and accept nothing after their own
															// node.
															GetPhoenixCommandExecutedProcedure.execute(arguments);
															return 0;
														}))
														.then(Commands.m_82127_("EarthSpirits").executes(arguments -> {
															Level world = arguments.getSource().getUnsidedLevel();
															double x = arguments.getSource().m_81371_().m_7096_();
															double y = arguments.getSource().m_81371_().m_7098_();
															double z = arguments.getSource().m_81371_().m_7094_();
															Entity entity = arguments.getSource().m_81373_();
															// As in every handler, the fake player replaces only
															// a null entity, never an existing executor.
															if (entity == null && world instanceof ServerLevel _server00)
																entity = FakePlayerFactory.getMinecraft(_server00);
															Direction direction = Direction.DOWN;
															if (entity != null)
																direction = entity.m_6350_();
															// EarthSpirits, like most DP leaves, hands over the
															// context unchanged, leaving the choice of what to
															// read from it to the procedure.
															GetEarthSpiritsCommandExecutedProcedure.execute(arguments);
															return 0;
														}))
														.then(Commands.m_82127_("MagicResistance").executes(arguments -> {
															Level world = arguments.getSource().getUnsidedLevel();
															double x = arguments.getSource().m_81371_().m_7096_();
															double y = arguments.getSource().m_81371_().m_7098_();
															double z = arguments.getSource().m_81371_().m_7094_();
															Entity entity = arguments.getSource().m_81373_();
															if (entity == null && world instanceof ServerLevel _server00)
																entity = FakePlayerFactory.getMinecraft(_server00);
															Direction direction = Direction.DOWN;
															if (entity != null)
																direction = entity.m_6350_();
															// MagicResistance passes only the context, so the
															// executor and direction computed above stay inside
															// this lambda.
															GetMagicResistanceCommandExecutedProcedure.execute(arguments);
															return 0;
														}))
														.then(Commands.m_82127_("WindIndication").executes(arguments -> {
															Level world = arguments.getSource().getUnsidedLevel();
															double x = arguments.getSource().m_81371_().m_7096_();
															double y = arguments.getSource().m_81371_().m_7098_();
															double z = arguments.getSource().m_81371_().m_7094_();
															Entity entity = arguments.getSource().m_81373_();
															if (entity == null && world instanceof ServerLevel _server00)
																entity = FakePlayerFactory.getMinecraft(_server00);
															Direction direction = Direction.DOWN;
															if (entity != null)
																direction = entity.m_6350_();
															// WindIndication resolves Target here through
															// EntityArgument.m_91452_ and passes only that
															// result, so this procedure never receives the
															// context itself.
															GetWindIndicationCommandExecutedProcedure.execute(EntityArgument.m_91452_(arguments, "Target"));
															return 0;
														}))
														.then(Commands.m_82127_("FirstSight").executes(arguments -> {
															Level world = arguments.getSource().getUnsidedLevel();
															double x = arguments.getSource().m_81371_().m_7096_();
															double y = arguments.getSource().m_81371_().m_7098_();
															double z = arguments.getSource().m_81371_().m_7094_();
															Entity entity = arguments.getSource().m_81373_();
															if (entity == null && world instanceof ServerLevel _server00)
																entity = FakePlayerFactory.getMinecraft(_server00);
															Direction direction = Direction.DOWN;
															if (entity != null)
																direction = entity.m_6350_();
															// FirstSight passes the context, not a resolved
															// target; switching a leaf between the two forms
															// changes the procedure's parameter type, so both
															// sides must change together.
															GetFirstSightCommandExecutedProcedure.execute(arguments);
															return 0;
														}))
														.then(Commands.m_82127_("WaterSpirits").executes(arguments -> {
															Level world = arguments.getSource().getUnsidedLevel();
															double x = arguments.getSource().m_81371_().m_7096_();
															double y = arguments.getSource().m_81371_().m_7098_();
															double z = arguments.getSource().m_81371_().m_7094_();
															Entity entity = arguments.getSource().m_81373_();
															if (entity == null && world instanceof ServerLevel _server00)
																entity = FakePlayerFactory.getMinecraft(_server00);
															Direction direction = Direction.DOWN;
															if (entity != null)
																direction = entity.m_6350_();
															// The node is named WaterSpirits while the procedure
															// is GetWaterCommandExecutedProcedure; the pairing
															// exists only in this lambda, so renaming one does
															// not rename the other.
															GetWaterCommandExecutedProcedure.execute(arguments);
															return 0;
														}))
														.then(Commands.m_82127_("WindSpirits").executes(arguments -> {
															Level world = arguments.getSource().getUnsidedLevel();
															double x = arguments.getSource().m_81371_().m_7096_();
															double y = arguments.getSource().m_81371_().m_7098_();
															double z = arguments.getSource().m_81371_().m_7094_();
															Entity entity = arguments.getSource().m_81373_();
															if (entity == null && world instanceof ServerLevel _server00)
																entity = FakePlayerFactory.getMinecraft(_server00);
															Direction direction = Direction.DOWN;
															if (entity != null)
																direction = entity.m_6350_();
															// One of three DP leaves, with WindIndication and
															// WindEvasion, that resolve Target before the call
															// instead of handing over the context.
															GetWindSpiritCommandProcedure.execute(EntityArgument.m_91452_(arguments, "Target"));
															return 0;
														}))
														.then(Commands.m_82127_("ArrowEvasion").executes(arguments -> {
															Level world = arguments.getSource().getUnsidedLevel();
															double x = arguments.getSource().m_81371_().m_7096_();
															double y = arguments.getSource().m_81371_().m_7098_();
															double z = arguments.getSource().m_81371_().m_7094_();
															Entity entity = arguments.getSource().m_81373_();
															if (entity == null && world instanceof ServerLevel _server00)
																entity = FakePlayerFactory.getMinecraft(_server00);
															Direction direction = Direction.DOWN;
															if (entity != null)
																direction = entity.m_6350_();
															// ArrowEvasion passes the context; its Target value
															// was parsed from the input before this lambda runs.
															GetArrowEvasionCommandExecutedProcedure.execute(arguments);
															return 0;
														}))
														.then(Commands.m_82127_("TearySkies").executes(arguments -> {
															Level world = arguments.getSource().getUnsidedLevel();
															double x = arguments.getSource().m_81371_().m_7096_();
															double y = arguments.getSource().m_81371_().m_7098_();
															double z = arguments.getSource().m_81371_().m_7094_();
															Entity entity = arguments.getSource().m_81373_();
															if (entity == null && world instanceof ServerLevel _server00)
																entity = FakePlayerFactory.getMinecraft(_server00);
															Direction direction = Direction.DOWN;
															if (entity != null)
																direction = entity.m_6350_();
															// TearySkies, NightSkies and BlueSkies form a run of
															// context-taking leaves whose handlers differ only
															// in the procedure class they call.
															GetTearySkiesCommandExecutedProcedure.execute(arguments);
															return 0;
														}))
														.then(Commands.m_82127_("NightSkies").executes(arguments -> {
															Level world = arguments.getSource().getUnsidedLevel();
															double x = arguments.getSource().m_81371_().m_7096_();
															double y = arguments.getSource().m_81371_().m_7098_();
															double z = arguments.getSource().m_81371_().m_7094_();
															Entity entity = arguments.getSource().m_81373_();
															if (entity == null && world instanceof ServerLevel _server00)
																entity = FakePlayerFactory.getMinecraft(_server00);
															Direction direction = Direction.DOWN;
															if (entity != null)
																direction = entity.m_6350_();
															GetNightSkiesCommandExecutedProcedure.execute(arguments);
															return 0;
														}))
														.then(Commands.m_82127_("BlueSkies").executes(arguments -> {
															Level world = arguments.getSource().getUnsidedLevel();
															double x = arguments.getSource().m_81371_().m_7096_();
															double y = arguments.getSource().m_81371_().m_7098_();
															double z = arguments.getSource().m_81371_().m_7094_();
															Entity entity = arguments.getSource().m_81373_();
															if (entity == null && world instanceof ServerLevel _server00)
																entity = FakePlayerFactory.getMinecraft(_server00);
															Direction direction = Direction.DOWN;
															if (entity != null)
																direction = entity.m_6350_();
															GetBlueSkiesCommandExecutedProcedure.execute(arguments);
															return 0;
														}))
														.then(Commands.m_82127_("WindEvasion").executes(arguments -> {
															Level world = arguments.getSource().getUnsidedLevel();
															double x = arguments.getSource().m_81371_().m_7096_();
															double y = arguments.getSource().m_81371_().m_7098_();
															double z = arguments.getSource().m_81371_().m_7094_();
															Entity entity = arguments.getSource().m_81373_();
															if (entity == null && world instanceof ServerLevel _server00)
																entity = FakePlayerFactory.getMinecraft(_server00);
															Direction direction = Direction.DOWN;
															if (entity != null)
																direction = entity.m_6350_();
															// WindEvasion resolves Target itself, so this
															// procedure's parameter has to match what
															// EntityArgument.m_91452_ returns.
															GetWindEvasionCommandExecutedProcedure.execute(EntityArgument.m_91452_(arguments, "Target"));
															return 0;
														}))
														.then(Commands.m_82127_("SpiritHealing").executes(arguments -> {
															Level world = arguments.getSource().getUnsidedLevel();
															double x = arguments.getSource().m_81371_().m_7096_();
															double y = arguments.getSource().m_81371_().m_7098_();
															double z = arguments.getSource().m_81371_().m_7094_();
															Entity entity = arguments.getSource().m_81373_();
															if (entity == null && world instanceof ServerLevel _server00)
																entity = FakePlayerFactory.getMinecraft(_server00);
															Direction direction = Direction.DOWN;
															if (entity != null)
																direction = entity.m_6350_();
															// SpiritHealing gets the context; as on every DP
															// leaf, the executor reaches the procedure only if
															// it reads the source from that context.
															GetSpiritHealingCommandExecutedProcedure.execute(arguments);
															return 0;
														}))
														.then(Commands.m_82127_("NextPhoenix").executes(arguments -> {
															Level world = arguments.getSource().getUnsidedLevel();
															double x = arguments.getSource().m_81371_().m_7096_();
															double y = arguments.getSource().m_81371_().m_7098_();
															double z = arguments.getSource().m_81371_().m_7094_();
															Entity entity = arguments.getSource().m_81373_();
															if (entity == null && world instanceof ServerLevel _server00)
																entity = FakePlayerFactory.getMinecraft(_server00);
															Direction direction = Direction.DOWN;
															if (entity != null)
																direction = entity.m_6350_();
															// The procedure's name follows a different pattern
															// from its neighbours, but it is called the same
															// way, with the whole context.
															GetNextPhoenixargsProcedure.execute(arguments);
															return 0;
														}))
														.then(Commands.m_82127_("DemonManipulation").executes(arguments -> {
															Level world = arguments.getSource().getUnsidedLevel();
															double x = arguments.getSource().m_81371_().m_7096_();
															double y = arguments.getSource().m_81371_().m_7098_();
															double z = arguments.getSource().m_81371_().m_7094_();
															Entity entity = arguments.getSource().m_81373_();
															if (entity == null && world instanceof ServerLevel _server00)
																entity = FakePlayerFactory.getMinecraft(_server00);
															Direction direction = Direction.DOWN;
															if (entity != null)
																direction = entity.m_6350_();
															GetDemonManipulationCommandExecutedProcedure.execute(arguments);
															// The closers after this lambda end executes, then
															// the DemonManipulation node, Target, Set and DP in
															// that order, so the next .then attaches to rezero
															// itself.
															return 0;
														})))))
								.then(Commands.m_82127_("Magic")
										.then(Commands.m_82127_("Edit")
												.then(Commands.m_82129_("Target", EntityArgument.m_91466_())
														.then(Commands.m_82129_("Element", StringArgumentType.word())
																.then(Commands.m_82129_("Unlock", BoolArgumentType.bool())
																		.then(Commands.m_82129_("Amount", DoubleArgumentType.doubleArg())
								.executes(arguments -> {
									Level world = arguments.getSource().getUnsidedLevel();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null && world instanceof ServerLevel _server00)
										entity = FakePlayerFactory.getMinecraft(_server00);
									Direction direction = Direction.DOWN;
									if (entity != null)
										direction = entity.m_6350_();
									// Reached only when all four arguments are given: Target,
									// Element as one unquoted word, Unlock as true or false, and
									// Amount as any double with no bounds, so input such as alpha
									// false -2.5 parses and the procedure receives those values
									// through the context as typed.
									MagicEditArgsProcedure.execute(arguments);
									// The closers here climb back only to Magic, so GreatSpirit
									// and MaxMagicSkill become siblings of Edit under Magic.
									return 0;
								}))))))
										.then(Commands.m_82127_("GreatSpirit")
												.then(Commands.m_82127_("Remove")
														.then(Commands.m_82129_("Player", EntityArgument.m_91466_())
																.executes(arguments -> {
															Level world = arguments.getSource().getUnsidedLevel();
															double x = arguments.getSource().m_81371_().m_7096_();
															double y = arguments.getSource().m_81371_().m_7098_();
															double z = arguments.getSource().m_81371_().m_7094_();
															Entity entity = arguments.getSource().m_81373_();
															if (entity == null && world instanceof ServerLevel _server00)
																entity = FakePlayerFactory.getMinecraft(_server00);
															Direction direction = Direction.DOWN;
															if (entity != null)
																direction = entity.m_6350_();
															// This path names its entity argument Player rather
															// than Target, so the value in the context passed on
															// is stored under Player.
															GreatSpiritRemoveArgsProcedure.execute(arguments);
															return 0;
														}))))
										.then(Commands.m_82127_("MaxMagicSkill").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _server00)
												entity = FakePlayerFactory.getMinecraft(_server00);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();
											// MaxMagicSkill takes no arguments; its procedure gets
											// only the executor, which is the fake player when a
											// ServerLevel source has no entity and null when the
											// level is not a ServerLevel.
											MaxMagicSkillCommandExecutedProcedure.execute(entity);
											return 0;
										})))
								.then(Commands.m_82127_("Authority")
										.then(Commands.m_82127_("Edit")
												.then(Commands.m_82129_("Target", EntityArgument.m_91466_())
														.then(Commands.m_82129_("Authority", StringArgumentType.word())
																.then(Commands.m_82129_("Factor", StringArgumentType.string()).executes(arguments -> {
															Level world = arguments.getSource().getUnsidedLevel();
															double x = arguments.getSource().m_81371_().m_7096_();
															double y = arguments.getSource().m_81371_().m_7098_();
															double z = arguments.getSource().m_81371_().m_7094_();
															Entity entity = arguments.getSource().m_81373_();
															if (entity == null && world instanceof ServerLevel _server00)
																entity = FakePlayerFactory.getMinecraft(_server00);
															Direction direction = Direction.DOWN;
															if (entity != null)
																direction = entity.m_6350_();
															// Authority is a single word, while Factor uses
															// StringArgumentType.string() and so takes either
															// one word or a double-quoted phrase such as "two
															// words"; the argument Authority shares its name
															// with the node above it, but only the argument is
															// stored in the context. The procedure gets the
															// context and the executor.
															AuthorityEditArgsProcedure.execute(arguments, entity);
															return 0;
														})))))
										.then(Commands.m_82127_("Remove").then(Commands.m_82129_("Target", EntityArgument.m_91466_()).executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _server00)
												entity = FakePlayerFactory.getMinecraft(_server00);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();
											// Remove needs only a Target and passes the context;
											// it sits beside Edit under Authority.
											RemoveAuthoritiesArgsProcedure.execute(arguments);
											return 0;
										})))
										.then(Commands.m_82127_("CorLeonisPercent").then(Commands.m_82129_("Percent", DoubleArgumentType.doubleArg()).executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _server00)
												entity = FakePlayerFactory.getMinecraft(_server00);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();
											// Percent is an unbounded double, so values such as
											// 150 or -10 parse; with no Target on this path, the
											// executor is the only entity the procedure is given.
											CorLeonisPercentSetArgsProcedure.execute(arguments, entity);
											return 0;
										})))
										.then(Commands.m_82127_("ClearSubordinates").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _server00)
												entity = FakePlayerFactory.getMinecraft(_server00);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();
											// ClearSubordinates has no arguments and passes the
											// level, the source position and the executor, so the
											// coordinates are those of the command source.
											ClearSubordinatesArgsProcedure.execute(world, x, y, z, entity);
											// The closers after this lambda end executes,
											// ClearSubordinates and Authority, returning the chain
											// to rezero.
											return 0;
										})))
								.then(Commands.m_82127_("SwordsmanshipEdit")
										.then(Commands.m_82129_("Target", EntityArgument.m_91466_())
												.then(Commands.m_82129_("Amount", DoubleArgumentType.doubleArg()).executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _server00)
												entity = FakePlayerFactory.getMinecraft(_server00);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();
											// SwordsmanshipEdit hangs directly under rezero and
											// needs a Target and an Amount; Amount has no bounds,
											// so a negative value such as -5 parses and is handed
											// to the procedure through the context.
											SwordsmanshipEditArgsProcedure.execute(arguments);
											return 0;
										}))))
								.then(Commands.m_82127_("HeroicPointEdit")
										.then(Commands.m_82129_("Target", EntityArgument.m_91466_())
												.then(Commands.m_82129_("Amount", DoubleArgumentType.doubleArg()).executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _server00)
												entity = FakePlayerFactory.getMinecraft(_server00);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();
											// HeroicPointEdit has the same shape as
											// SwordsmanshipEdit and differs only in the procedure
											// it calls; both pass just the context.
											HeroicPointEditArgsProcedure.execute(arguments);
											return 0;
										}))))
								.then(Commands.m_82127_("Stat")
										.then(Commands.m_82127_("Edit")
												.then(Commands.m_82129_("Target", EntityArgument.m_91466_())
														.then(Commands.m_82129_("Stat", StringArgumentType.word())
																.then(Commands.m_82129_("Amount", DoubleArgumentType.doubleArg()).executes(arguments -> {
															Level world = arguments.getSource().getUnsidedLevel();
															double x = arguments.getSource().m_81371_().m_7096_();
															double y = arguments.getSource().m_81371_().m_7098_();
															double z = arguments.getSource().m_81371_().m_7094_();
															Entity entity = arguments.getSource().m_81373_();
															if (entity == null && world instanceof ServerLevel _server00)
																entity = FakePlayerFactory.getMinecraft(_server00);
															Direction direction = Direction.DOWN;
															if (entity != null)
																direction = entity.m_6350_();
															// Stat Edit needs a Target, a one-word Stat and an
															// Amount; the Stat word is not checked here against
															// any list, so any word parses and is passed on as
															// typed.
															StatEditArgsProcedure.execute(arguments);
															return 0;
														})))))
										.then(Commands.m_82127_("AddPoints")
												.then(Commands.m_82129_("Target", EntityArgument.m_91466_())
														.then(Commands.m_82129_("Points", DoubleArgumentType.doubleArg()).executes(arguments -> {
															Level world = arguments.getSource().getUnsidedLevel();
															double x = arguments.getSource().m_81371_().m_7096_();
															double y = arguments.getSource().m_81371_().m_7098_();
															double z = arguments.getSource().m_81371_().m_7094_();
															Entity entity = arguments.getSource().m_81373_();
															if (entity == null && world instanceof ServerLevel _server00)
																entity = FakePlayerFactory.getMinecraft(_server00);
															Direction direction = Direction.DOWN;
															if (entity != null)
																direction = entity.m_6350_();
															// AddPoints names its number Points rather than
															// Amount, so the value in the context is found under
															// Points.
															SetStatPointsProcedure.execute(arguments);
															return 0;
														})))))
								.then(Commands.m_82127_("ChangeRace").then(Commands.m_82129_("Target", EntityArgument.m_91466_()).executes(arguments -> {
									Level world = arguments.getSource().getUnsidedLevel();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null && world instanceof ServerLevel _server00)
										entity = FakePlayerFactory.getMinecraft(_server00);
									Direction direction = Direction.DOWN;
									if (entity != null)
										direction = entity.m_6350_();
									// ChangeRace passes the level, the source position and the
									// context, but not the executor.
									ChangeRaceArgumentsProcedure.execute(world, x, y, z, arguments);
									return 0;
								})))
										.then(Commands.m_82127_("CharacterReset").then(Commands.m_82129_("Target", EntityArgument.m_91466_())
												.executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _server00)
												entity = FakePlayerFactory.getMinecraft(_server00);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();
											// CharacterReset passes the widest set of values: the
											// level, the source position, the context and the
											// executor.
											CharacterResetArgsProcedure.execute(world, x, y, z, arguments, entity);
											return 0;
										})))
										.then(Commands.m_82127_("Spirit")
												.then(Commands.m_82127_("Edit")
														.then(Commands
																.m_82129_("Slot", DoubleArgumentType.doubleArg())
																.then(Commands.m_82127_("Name").then(Commands
																		.m_82129_("Name", StringArgumentType.word())
																		.executes(arguments -> {
																			Level world = arguments.getSource().getUnsidedLevel();
																			double x = arguments.getSource().m_81371_().m_7096_();
																			double y = arguments.getSource().m_81371_().m_7098_();
																			double z = arguments.getSource().m_81371_().m_7094_();
																			Entity entity = arguments.getSource().m_81373_();
																			if (entity == null && world instanceof ServerLevel _server00)
																				entity = FakePlayerFactory.getMinecraft(_server00);
																			Direction direction = Direction.DOWN;
																			if (entity != null)
																				direction = entity.m_6350_();
																			// Slot is a double, so 2 and 2.7 both parse, with no
																			// check here that it names an existing slot. Name,
																			// Time and EP are siblings under the same Slot, each
																			// an m_82127_ node followed by an m_82129_ argument
																			// of the same name, so the value given here is
																			// stored under Name and must be a single word. No
																			// Spirit path takes a Target, so the only entity
																			// passed is the executor.
																			SpiritEditNameArgsProcedure.execute(world, arguments, entity);
																			return 0;
																		})))
																.then(Commands.m_82127_("Time").then(Commands.m_82129_("Time", BoolArgumentType.bool())
																		.executes(arguments -> {
																			Level world = arguments.getSource().getUnsidedLevel();
																			double x = arguments.getSource().m_81371_().m_7096_();
																			double y = arguments.getSource().m_81371_().m_7098_();
																			double z = arguments.getSource().m_81371_().m_7094_();
																			Entity entity = arguments.getSource().m_81373_();
																			if (entity == null && world instanceof ServerLevel _server00)
																				entity = FakePlayerFactory.getMinecraft(_server00);
																			Direction direction = Direction.DOWN;
																			if (entity != null)
																				direction = entity.m_6350_();
																			// Time is a boolean argument, so only true or false
																			// parse; the procedure gets the level, the context
																			// and the executor.
																			SpiritEditTimeArgsProcedure.execute(world, arguments, entity);
																			return 0;
																		})))
																.then(Commands.m_82127_("EP").then(Commands.m_82129_("EP", DoubleArgumentType.doubleArg())
																		.executes(arguments -> {
																			Level world = arguments.getSource().getUnsidedLevel();
																			double x = arguments.getSource().m_81371_().m_7096_();
																			double y = arguments.getSource().m_81371_().m_7098_();
																			double z = arguments.getSource().m_81371_().m_7094_();
																			Entity entity = arguments.getSource().m_81373_();
																			if (entity == null && world instanceof ServerLevel _server00)
																				entity = FakePlayerFactory.getMinecraft(_server00);
																			Direction direction = Direction.DOWN;
																			if (entity != null)
																				direction = entity.m_6350_();
																			// EP is an unbounded double; the same three values
																			// are passed as for Name and Time.
																			SpiritEditEPArgsProcedure.execute(world, arguments, entity);
																			return 0;
																		}))))))
								.then(Commands.m_82127_("Dev").then(Commands.m_82127_("Debug").then(Commands.m_82129_("Active", BoolArgumentType.bool())
										.executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _server00)
												entity = FakePlayerFactory.getMinecraft(_server00);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();
											// Active is a boolean; the procedure gets only the
											// level and the context, not the executor, and like
											// every other leaf this one sits behind the single
											// root requires check.
											ActivateDebugArgsProcedure.execute(world, arguments);
											return 0;
										})))));
	}
}
