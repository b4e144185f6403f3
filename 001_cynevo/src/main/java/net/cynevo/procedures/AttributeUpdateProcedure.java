/*
 * Recomputes a player's derived stats from the base values and spent points stored in the
 * CynevoModVariables player capability, then layers temporary bonuses on top. Each run rebuilds
 * attackPower and MoveSpeed from their bases, rebuilds maxHP and MaxMana per Race code, derives
 * MaxOd, adds bonuses for the Oni effect, beastification and Lust transformations, and promotes
 * spirit subraces once MaxMana crosses a threshold. Every read goes through orElse and every write
 * through ifPresent followed by syncPlayerVariables, so an entity without the capability is
 * computed against a fresh PlayerVariables and none of the writes land. The steps run in a fixed
 * order because later steps read fields that earlier steps just wrote, and
 * RaceAttributesProcedure.execute runs last with the finished numbers.
 */
package net.cynevo.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.CynevoMod;
import net.cynevo.init.CynevoModAttributes;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

@Mod.EventBusSubscriber public class AttributeUpdateProcedure {
	/**
	 * Recomputes every derived stat whenever a player respawns.
	 */
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// Passes the event along with the value of the entity's m_9236_() as the world argument.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers that want the stats refreshed outside an event; it forwards with a
	 * null event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Shared body for both entry points. Blocks run in a strict order: subrace mana bases, rebuilt
	 * attack and speed, race-scaled HP and mana, MaxOd, then additive and multiplicative bonuses,
	 * subrace promotion and the race hook. Moving a block can change results, since many blocks
	 * read a field that another block wrote earlier in the same call.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity has no capability to read or write, so nothing is computed.
		if (entity == null)
			return;
		// Multiplier applied to maxHP inside each Race branch; it stays 1 unless the Od test below
		// passes.
		double OdDepletionModifier = 0;
		OdDepletionModifier = 1;
		// At half Od or less, max HP is scaled down with the remaining Od ratio
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).CurrentOd
				/ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MaxOd <= 0.5) {
			// The multiplier rises with the ratio: CurrentOd 30 and MaxOd 100 give 0.3, so maxHP
			// is scaled by 0.55; at exactly half it is 0.75, and just above half the test fails
			// and it stays 1. MaxOd read here is the value left by the previous run, since MaxOd
			// is only recomputed further down. MaxOd is a double, so a MaxOd of 0 with CurrentOd
			// of 0 or more yields NaN or infinity, the test fails and the multiplier stays 1.
			OdDepletionModifier = 0.25 + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).CurrentOd
					/ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MaxOd;
		}

		// Subrace fixes baseMaxMana before the Race branches read it, so the new base reaches
		// MaxMana in this same call: Quasi Spirit 40, Spirit 60, Great Spirit 100. Any other
		// subrace keeps its stored baseMaxMana.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Quasi Spirit")) {
			{
				double _setval = 40;
				// The write happens only when the capability exists; without it the value was
				// computed from a fresh PlayerVariables and is simply discarded.
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseMaxMana = _setval;
					// Each write is followed by its own sync, so every changed field is pushed
					// separately; keep the pair together when adding new writes.
					capability.syncPlayerVariables(entity);
				});
			}
		}

		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Spirit")) {
			{
				double _setval = 60;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseMaxMana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Great Spirit")) {
			{
				double _setval = 100;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseMaxMana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}

		{
			// attackPower is rebuilt from baseAttackPower on each run, so the additive bonuses
			// further down land on a fresh value rather than piling up across calls. PowerSP adds
			// 0.2 per point, so 50 points give +10, and POWER_FLOW adds its value only when the
			// entity is a LivingEntity and the m_22171_ check on its attribute map passes;
			// otherwise it adds 0.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).baseAttackPower
					+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).PowerSP * 0.2
					+ ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(CynevoModAttributes.POWER_FLOW.get()) : false)
							? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(CynevoModAttributes.POWER_FLOW.get()).m_22115_() : 0)
							: 0);
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.attackPower = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// MoveSpeed is rebuilt from baseMoveSpeed scaled by SpeedSP over 60: baseMoveSpeed 0.1
			// with 60 SpeedSP gives 0.1 × 2 = 0.2, plus the SPEED_FLOW value under the same
			// LivingEntity check as attack.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).baseMoveSpeed
					* (1 + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpeedSP / 60)
					+ ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(CynevoModAttributes.SPEED_FLOW.get()) : false)
							? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(CynevoModAttributes.SPEED_FLOW.get()).m_22115_() : 0)
							: 0);
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MoveSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Race codes 1 to 7 each pick an Endurance multiplier for maxHP and, for some codes, a
		// mana multiplier; a Race outside 1 to 7 leaves maxHP and MaxMana at their stored values.
		// The Od multiplier scales the whole sum, ENDURANCE_FLOW included.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Race == 1) {

			{
				// Race 1 counts each Endurance point once: baseHP 20, EnduranceSP 10 and no flow
				// give 30, or 16.5 when the Od multiplier is 0.55.
				double _setval = ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).baseHP
						+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).EnduranceSP * 1
						+ ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(CynevoModAttributes.ENDURANCE_FLOW.get()) : false)
								? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(CynevoModAttributes.ENDURANCE_FLOW.get()).m_22115_() : 0)
								: 0))
						* OdDepletionModifier;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.maxHP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}

			{
				// Race 1 gets 2 MaxMana per ManaSP point on top of the subrace base set above; the
				// other races multiply this 2 further.
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).baseMaxMana
						+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ManaSP * 2;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaxMana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Race == 2) {

			{
				// Race 2 counts each Endurance point as 0.9.
				double _setval = ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).baseHP
						+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).EnduranceSP * 0.9
						+ ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(CynevoModAttributes.ENDURANCE_FLOW.get()) : false)
								? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(CynevoModAttributes.ENDURANCE_FLOW.get()).m_22115_() : 0)
								: 0))
						* OdDepletionModifier;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.maxHP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}

			{
				// Race 2 gets 2 × 1.25 = 2.5 mana per ManaSP point, so baseMaxMana 60 with 20
				// points gives 110.
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).baseMaxMana
						+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ManaSP * 2 * 1.25;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaxMana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}

			{
				// The shield cap is a quarter of MaxOd as it stands before MaxOd is recomputed
				// below, so a change in MaxOd reaches the cap only on the next run.
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MaxOd / 4;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaxOdShield = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The shield exists only while CurrentOd is at least three quarters of MaxOd, and it
			// shrinks one for one with the Od lost.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).CurrentOd >= (entity
					.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MaxOd * 0.75) {

				{
					// With MaxOd 100: CurrentOd 100 gives 25 - 0 = 25, CurrentOd 90 gives 25 - 10
					// = 15, and CurrentOd 75 gives 0, which meets the else branch without a jump.
					double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MaxOd / 4
							- ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MaxOd
									- (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).CurrentOd);
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.OdShield = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {

				{
					// Below three quarters the shield is set to 0 instead of keeping its last
					// value.
					double _setval = 0;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.OdShield = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Race == 3) {

			{
				// Race 3 also counts each Endurance point as 0.9.
				double _setval = ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).baseHP
						+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).EnduranceSP * 0.9
						+ ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(CynevoModAttributes.ENDURANCE_FLOW.get()) : false)
								? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(CynevoModAttributes.ENDURANCE_FLOW.get()).m_22115_() : 0)
								: 0))
						* OdDepletionModifier;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.maxHP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}

			{
				// Race 3 gets 2 × 1.2 = 2.4 mana per ManaSP point.
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).baseMaxMana
						+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ManaSP * 2 * 1.2;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaxMana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Race == 4) {

			{
				// Race 4 counts each Endurance point as 1.2: baseHP 20 with 10 points gives 32
				// before the Od multiplier.
				double _setval = ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).baseHP
						+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).EnduranceSP * 1.2
						+ ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(CynevoModAttributes.ENDURANCE_FLOW.get()) : false)
								? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(CynevoModAttributes.ENDURANCE_FLOW.get()).m_22115_() : 0)
								: 0))
						* OdDepletionModifier;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.maxHP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}

			{
				// Race 4 gets 2 × 1.1 = 2.2 mana per ManaSP point.
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).baseMaxMana
						+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ManaSP * 2 * 1.1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaxMana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Races 5 and 6 set only maxHP, so MaxMana keeps its stored value, and that stored value
		// still feeds MaxOd below.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Race == 5) {

			{
				// Race 5 counts each Endurance point as 1.2.
				double _setval = ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).baseHP
						+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).EnduranceSP * 1.2
						+ ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(CynevoModAttributes.ENDURANCE_FLOW.get()) : false)
								? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(CynevoModAttributes.ENDURANCE_FLOW.get()).m_22115_() : 0)
								: 0))
						* OdDepletionModifier;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.maxHP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Race == 6) {

			{
				// Race 6 counts each Endurance point as 1.1.
				double _setval = ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).baseHP
						+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).EnduranceSP * 1.1
						+ ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(CynevoModAttributes.ENDURANCE_FLOW.get()) : false)
								? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(CynevoModAttributes.ENDURANCE_FLOW.get()).m_22115_() : 0)
								: 0))
						* OdDepletionModifier;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.maxHP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Race == 7) {

			{
				// Race 7 has the largest Endurance weight, 1.25 per point: 10 points add 12.5.
				double _setval = ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).baseHP
						+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).EnduranceSP * 1.25
						+ ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(CynevoModAttributes.ENDURANCE_FLOW.get()) : false)
								? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(CynevoModAttributes.ENDURANCE_FLOW.get()).m_22115_() : 0)
								: 0))
						* OdDepletionModifier;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.maxHP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}

			{
				// Race 7 gets 2.2 mana per ManaSP point, like race 4.
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).baseMaxMana
						+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ManaSP * 2 * 1.1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaxMana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}

		{
			// MaxOd sums baseHP, the raw EnduranceSP, the MaxMana set above and the
			// Attributes.f_22281_ value when present: baseHP 20, EnduranceSP 10, MaxMana 50 and no
			// attribute give 80. It uses neither the race multiplier nor the Od multiplier, and it
			// runs before the transformation bonuses, so they never reach it. The Od multiplier
			// and the shield cap read this value on the next call.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).baseHP
					+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).EnduranceSP
					+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MaxMana
					+ ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(Attributes.f_22281_) : false)
							? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22281_).m_22115_() : 0)
							: 0);
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MaxOd = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Oni bonuses need the ONI_TRANSFORMATION effect, tested through m_21023_, and add to the
		// attackPower rebuilt above: +4 for One Horned Oni or Oni, +2 for Half Oni. The checks are
		// separate ifs, but a subrace string can equal only one of them.
		if ((entity instanceof LivingEntity _entity && _entity.m_21023_(CynevoModMobEffects.ONI_TRANSFORMATION.get()))) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("One Horned Oni")) {
				{
					double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).attackPower + 4;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.attackPower = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Oni")) {
				{
					double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).attackPower + 4;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.attackPower = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Half Oni")) {
				{
					double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).attackPower + 2;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.attackPower = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Beastification bonuses apply only while BeastificationIsTransformed is set. They stack
		// on this run's rebuilt attack and speed and on maxHP after Od scaling, so low Od does not
		// shrink the HP bonus. Tiger gives +4 attack, +0.04 speed and +50 maxHP.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).BeastificationIsTransformed) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).BeastificationType.equals("Tiger")) {
				{
					double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).attackPower + 4;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.attackPower = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MoveSpeed + 0.04;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MoveSpeed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}

				{
					double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).maxHP + 50;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxHP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Leopard gives +8 attack, +0.04 speed and +15 maxHP.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).BeastificationType.equals("Leopard")) {
				{
					double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).attackPower + 8;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.attackPower = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MoveSpeed + 0.04;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MoveSpeed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}

				{
					double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).maxHP + 15;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxHP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Werewolf gives +4 attack, the largest speed bonus at +0.15, and +15 maxHP.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).BeastificationType.equals("Werewolf")) {
				{
					double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).attackPower + 4;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.attackPower = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MoveSpeed + 0.15;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MoveSpeed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}

				{
					double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).maxHP + 15;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxHP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Promotions are checked after MaxMana is final and in ascending order, and each test
		// rereads Subrace, so with the capability present one call can climb several steps: a
		// Lesser Spirit with MaxMana 120 becomes Quasi Spirit and then Spirit, but not Great
		// Spirit. The new subrace's baseMaxMana is applied only at the top of the next call.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Lesser Spirit")
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MaxMana >= 40) {
			{
				String _setval = "Quasi Spirit";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Subrace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Quasi Spirit")
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MaxMana >= 100) {
			{
				String _setval = "Spirit";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Subrace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Spirit")
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MaxMana >= 200) {
			{
				String _setval = "Great Spirit";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Subrace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Each Lust flag is tested on its own, so several transforms can stack in one run. Claw
		// gives +6 attack and -0.025 speed.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).LustPartialTransformClaw) {
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).attackPower + 6;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.attackPower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MoveSpeed - 0.025;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MoveSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Tail gives +10 maxHP and -0.025 speed; with Claw as well, speed drops by 0.05 in total.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).LustPartialTransformTail) {
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).maxHP + 10;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.maxHP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MoveSpeed - 0.025;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MoveSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Wings give +0.1 speed and -4 maxHP, plus two status effects.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).LustPartialTransformWings) {
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MoveSpeed + 0.1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MoveSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).maxHP - 4;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.maxHP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// MobEffectInstance takes effect, duration, amplifier, ambient and visible in that
			// order, so each effect lasts 40 ticks with the ambient flag on and visibility off,
			// and it lapses unless reapplied within that time. Effects are added only when
			// m_5776_() on the entity's level returns false. This one uses amplifier 2.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 40, 2, true, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 40, 0, true, false));
		}
		// Dragon form multiplies MoveSpeed by 0.85 after every additive speed change, so it scales
		// those as well: 0.2 plus 0.1 from Wings is 0.3, which becomes 0.255.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).LustDragonTransform) {
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MoveSpeed * 0.85;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MoveSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Like the beastification bonuses, this +40 is added after Od scaling and is not
				// reduced by low Od.
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).maxHP + 40;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.maxHP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// +10 attack, the largest single attack bonus in this method.
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).attackPower + 10;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.attackPower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Dragon form adds four 40-tick effects under the same level check; this one uses
			// amplifier 3 where Wings use 2.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 40, 3, true, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 40, 0, true, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 40, 0, true, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.WINDED.get(), 40, 0, true, false));
		}
		// Runs after every field above has been written and synced, so it reads this run's final
		// values.
		RaceAttributesProcedure.execute(world, entity);
		// The debug message is logged only while the world's MapVariables debugActive flag is set,
		// once per call, after all updates.
		if ((CynevoModVariables.MapVariables.get(world).debugActive)) {
			CynevoMod.LOGGER.debug("AttributeUpdateCalled");
		}
	}
}
