/*
 * Copies a set of values in each entity's CynevoModVariables player capability into matching
 * MZ-prefixed fields of the same capability when a PlayerSleepInBedEvent fires, and passes the
 * text "setcheckpoint @p" to the server at the bed's position. The Forge handler passes the event,
 * a world and the bed coordinates to the private execute, and the public execute reaches the same
 * body with a null event. The work happens only when a mod with id "minezero" is loaded and the
 * sleeping entity's PrideFactor is exactly "Return By Death". The copy walks every entity in the
 * list from world.m_6907_(), not only the sleeper, and each single field write is followed by its
 * own sync.
 */
package net.cynevo.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.CynevoMod;
import net.cynevo.network.CynevoModVariables;

@Mod.EventBusSubscriber
public class MineZeroRBDCheckpointProcedure {
	/**
	 * Runs for each PlayerSleepInBedEvent; the event's result is neither read nor changed, so this
	 * handler only reacts to the attempt and has no say in whether the sleep goes ahead.
	 */
	@SubscribeEvent
	public static void onPlayerInBed(PlayerSleepInBedEvent event) {
		// The bed position's integer coordinates widen to doubles, so a bed at (10, 64, -3) gives
		// x=10.0, y=64.0, z=-3.0, and the entity's m_9236_() result is used as the world. Passing
		// the event as the first argument selects the private six-argument overload.
		execute(event, event.getEntity().m_9236_(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	/**
	 * Lets other code take the same checkpoint without an event; it behaves exactly like the event
	 * path, because the private body never reads its event parameter.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * A null entity returns at once, before the log line; any non-null entity reaches the log line
	 * whatever happens in the branches.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// When no mod with id "minezero" is loaded, the command and the whole copy are skipped and
		// control drops straight to the log line.
		if (ModList.get().isLoaded("minezero")) {
			// An entity without the capability gets a fresh default PlayerVariables from orElse,
			// so the test then runs against that default's PrideFactor. The match is a
			// case-sensitive String.equals against the exact text "Return By Death".
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).PrideFactor
					.equals("Return By Death")) {
				// Only a ServerLevel gets the command; for any other LevelAccessor this step is
				// skipped but the copy loop below still runs. The source stack sits at (x, y, z)
				// with permission level 4, an empty name and no entity, and the text
				// "setcheckpoint @p" is handed to _level.m_7654_().m_129892_().m_230957_ with it.
				// The @p selector is resolved relative to that source position, which is the bed.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
									Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"setcheckpoint @p");
				// Iterates over a new ArrayList copy, so the loop walks a snapshot of the entities
				// rather than the collection m_6907_() returns directly.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					{
						// Every block below follows one pattern: read a source field through
						// orElse, then write it to its MZ twin inside ifPresent and sync. An
						// entity without the capability reads default values, but ifPresent then
						// does nothing, so nothing is written or synced for it. For an entity
						// whose Mana is 37.5, MZMana becomes 37.5 and syncPlayerVariables runs
						// once for that single field.
						double _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).Mana;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZMana = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						// The source field is CurrentOd while the target drops the prefix and is
						// MZOd; the pairing comes from this line and not from a shared name.
						double _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).CurrentOd;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZOd = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						double _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SwordPower;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZSwordPower = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						double _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).FulaExp;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZFulaExp = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						double _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).DonaExp;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZDonaExp = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						double _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).GoaExp;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZGoaExp = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						double _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).ShihaExp;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZShihaExp = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						double _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).YinExp;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZYinExp = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						double _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).YangExp;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZYangExp = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						// Corruption and MaxCorruption are copied as two separate values, so each
						// MZ field holds the value its source had at the moment of its own block.
						double _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).Corruption;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZCorruption = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						double _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).MaxCorruption;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZMaxCorruption = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						double _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritHP;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZGreatSpiritHP = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						// TotalCultivationPoints is stored in MZMaxCultivationPoints; this is one
						// of the pairs whose target name does not mirror its source.
						double _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZMaxCultivationPoints = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						// SpentCultivationPoints is copied on its own, so MZSpentCultivationPoints
						// and MZMaxCultivationPoints are read at the same point in the loop.
						double _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZSpentCultivationPoints = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						double _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).PowerSP;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZPowerSP = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						double _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).ManaSP;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZManaSP = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						double _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SpeedSP;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZSpeedSP = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						double _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).EnduranceSP;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZEnduranceSP = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						double _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).FireSP;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZFireSP = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						double _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).WindSP;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZWindSP = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						double _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).EarthSP;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZEarthSP = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						double _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).WaterSP;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZWaterSP = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						double _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).YinSP;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZYinSP = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						double _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).YangSP;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZYangSP = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						// HeroicPoints is the last of the 25 double fields copied in this loop;
						// the blocks after it carry boolean values.
						double _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).HeroicPoints;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZHeroicPoints = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						// Boolean fields use the same read and ifPresent write as the doubles; a
						// false is copied just like a true, so an earlier MZHasIceBrandArts of
						// true is overwritten when the source is false.
						boolean _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).HasIceBrandArts;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZHasIceBrandArts = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						// HumaUnlock is stored in MZHasHuma; the source name carries no Has
						// prefix, while the target does.
						boolean _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).HumaUnlock;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZHasHuma = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						boolean _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).HasMinya;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZHasMinya = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						// HasSpiritKnightMagic lands in MZHasSpiritKnight, dropping the Magic
						// suffix in the target name.
						boolean _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).HasSpiritKnightMagic;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZHasSpiritKnight = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						// HasOneBlowOneHundredFelled is stored under the shorter name
						// MZHasHundredFelled.
						boolean _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).HasOneBlowOneHundredFelled;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZHasHundredFelled = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						boolean _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).HasDualMind;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZHasDualMind = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						boolean _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).HasHealingMagic;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZHasHealingMagic = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						// This is the last of the 33 blocks; for an entity holding the capability,
						// syncPlayerVariables has by now run 33 times in this pass, once after
						// each field.
						boolean _setval = (entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).HasTwofoldMagic;
						entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MZHasTwofoldMagic = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				}
			}
		}
		// Runs after the branches whatever their outcome, so the same line is logged when the mod
		// check or the PrideFactor check failed and nothing was copied.
		CynevoMod.LOGGER.info("RZE + MineZero checkpoint success");
	}
}
