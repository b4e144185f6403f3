/*
 * Runs on every living-hurt event and checks three things: whether the minezero mod is loaded,
 * whether the hurt entity's player-variables capability has PrideFactor "Return By Death", and
 * whether the damage is at least the value read through m_21223_. When all three hold, it runs the
 * server command triggerRBD. It then goes through each entity returned by world.m_6907_() and
 * copies the MZ-prefixed values in its capability back into their live counterparts, syncing after
 * each write. Last, it logs and queues delayed work that gives the hurt entity the WITCH_SCENT
 * effect. The public execute overload runs the same logic without an event.
 */
package net.cynevo.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.CynevoMod;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

@Mod.EventBusSubscriber
public class MineZeroRBDPlayerDiesProcedure {
	/**
	 * Forge fires this for every LivingHurtEvent, not only for players, so the capability and
	 * damage checks in execute decide whether anything happens.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		// Guards against a null event or entity before reading the entity's level and coordinates,
		// which become the world, x, y and z arguments.
		if (event != null && event.getEntity() != null) {
			// The event is passed as the first argument, so this resolves to the private overload.
			// The damage goes through as a double so it can be compared with the entity's m_21223_
			// value.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(),
					event.getEntity().m_20189_(), event.getEntity(), (event.getAmount()));
		}
	}

	/**
	 * Entry point for callers without an event. It forwards null as the event, and the private
	 * overload never reads the event, so the result is the same as an event-driven call.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amount) {
		execute(null, world, x, y, z, entity, amount);
	}

	/**
	 * Holds all the logic. Nothing happens unless the early null check passes and all three
	 * conditions in the if hold.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity,
			double amount) {
		// With a null entity there is no capability to read and no target for the effect, so the
		// call ends quietly.
		if (entity == null)
			return;

		// If the capability is absent, orElse supplies a fresh default PlayerVariables, and its
		// PrideFactor decides the check. For a non-living entity the comparison value is -1, so
		// any damage of -1 or more passes. For example, an amount of 0 against -1 passes, while
		// for a living entity an amount of 6 against a value of 10 fails. The && chain stops at
		// the first false condition.
		if (ModList.get().isLoaded("minezero")
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).PrideFactor.equals("Return By Death")
				&& amount >= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) {

			{
				// The command can only be sent from a ServerLevel. On any other LevelAccessor this
				// step is skipped, but the stat copying below still runs.
				if (world instanceof ServerLevel _level) {
					// Builds a command source at the hurt entity's position with permission level
					// 4 and an empty name and display component. It then dispatches the text
					// triggerRBD through the server's command handler.
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(),
							null).m_81324_(), "triggerRBD");
				}
			}
			// Copies world.m_6907_() into a new ArrayList first, so the loop walks a snapshot even
			// if the underlying list changes during the sync calls. Every entity in that list is
			// restored, not just the hurt one.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {

				{
					// Each block below follows the same pattern: read an MZ-prefixed field,
					// falling back to a default instance when the capability is missing, then
					// write it into a live field. Entities without the capability get no write,
					// because ifPresent skips them.
					double _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZMana;
					// The value is read into a local before ifPresent because a lambda can only
					// capture effectively final locals.
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								// Mana takes the value stored in MZMana. The MZ field itself is
								// left unchanged, so the same snapshot can be restored again on a
								// later trigger.
								capability.Mana = _setval;
								// Every single field write is followed by its own sync call, so
								// one restore sends one sync per field per entity. Any reordering
								// of the blocks keeps each value paired with its sync.
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					// CurrentOd is restored from MZOd. The live name differs from the stored name,
					// so both must be kept in step when fields are renamed.
					double _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZOd;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.CurrentOd = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					double _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZSwordPower;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.SwordPower = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					double _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZFulaExp;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.FulaExp = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					double _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZDonaExp;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.DonaExp = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					double _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZGoaExp;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.GoaExp = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					double _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZShihaExp;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ShihaExp = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					double _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZYinExp;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.YinExp = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					double _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZYangExp;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.YangExp = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					double _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZCorruption;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Corruption = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					double _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZMaxCorruption;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MaxCorruption = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					double _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZGreatSpiritHP;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.GreatSpiritHP = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					// MZMaxCultivationPoints is written into TotalCultivationPoints, not into a
					// field named MaxCultivationPoints, so this pairing must be kept when the
					// capability fields change.
					double _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZMaxCultivationPoints;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.TotalCultivationPoints = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					// SpentCultivationPoints comes from its own stored copy, independent of the
					// total restored just above, so the pair comes back exactly as saved.
					double _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZSpentCultivationPoints;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.SpentCultivationPoints = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					// This run of SP blocks restores each stat-point field from the field with the
					// same name plus an MZ prefix, for example MZFireSP into FireSP.
					double _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZPowerSP;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.PowerSP = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					double _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZManaSP;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ManaSP = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					double _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZSpeedSP;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.SpeedSP = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					double _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZEnduranceSP;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.EnduranceSP = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					double _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZFireSP;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.FireSP = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					double _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZWindSP;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.WindSP = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					double _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZEarthSP;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.EarthSP = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					double _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZWaterSP;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.WaterSP = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					double _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZYinSP;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.YinSP = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					double _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZYangSP;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.YangSP = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					// From here on the values are booleans rather than doubles. The read, capture
					// and write pattern is otherwise the same.
					boolean _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZHasIceBrandArts;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.HasIceBrandArts = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					// MZHasHuma maps to HumaUnlock, a field whose name does not follow the Has
					// prefix used by the other boolean flags.
					boolean _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZHasHuma;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.HumaUnlock = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					boolean _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZHasMinya;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.HasMinya = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					// MZHasSpiritKnight restores HasSpiritKnightMagic, so the stored and live
					// names differ by the trailing word.
					boolean _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZHasSpiritKnight;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.HasSpiritKnightMagic = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					// MZHasHundredFelled restores HasOneBlowOneHundredFelled, another pair whose
					// names do not match one for one.
					boolean _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZHasHundredFelled;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.HasOneBlowOneHundredFelled = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					boolean _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZHasDualMind;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.HasDualMind = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					boolean _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZHasHealingMagic;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.HasHealingMagic = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				{
					boolean _setval = (entityiterator
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MZHasTwofoldMagic;
					entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.HasTwofoldMagic = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
			}
			// Logged once per trigger, after the loop, whatever the number of entities in the
			// list, including none.
			CynevoMod.LOGGER.info("RZE: Successfully Altered Stats");

			// The effect is applied through CynevoMod.queueServerWork with a delay argument of 10,
			// not at once, so it lands after the command and the stat restore have run.
			CynevoMod.queueServerWork(10, () -> {
				// Uses the captured hurt entity, not the loop entities, and applies the effect
				// only when it is living and the flag from its level's m_5776_ is false. The
				// instance has a duration of 1000 and amplifier 0, and both the ambient and
				// visible flags are false.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) CynevoModMobEffects.WITCH_SCENT.get(), 1000, 0,
							false, false));
			});
		}
	}
}
