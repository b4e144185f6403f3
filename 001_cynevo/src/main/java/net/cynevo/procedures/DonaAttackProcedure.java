/*
 * Casts one tier of an Earth spell, picked by the AbilityIncrease value in the caster's player
 * variables. A cooldown factor and a damage factor are worked out once, then four blocks run in
 * order; each rechecks MANA_EXHAUST, its tier number, DonaUnlock, DonaLevel from tier 2 up and,
 * last, MagicCostCheckProcedure with an Earth cost. A block that passes starts a cast animation,
 * produces its effect and applies MANA_EXHAUST scaled by the cooldown factor. AbilityIncrease is
 * not changed here, so at most one block can match per call.
 */
package net.cynevo.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.cynevo.CynevoMod;
import net.cynevo.init.CynevoModEntities;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

public class DonaAttackProcedure {
	/**
	 * Casts the Dona (earth) tier chosen by AbilityIncrease: 1 and 2 shoot the Dona and El Dona projectiles, 3 raises the
	 * DonaUlProcedure dome at x, y, z and 4 sends an earth shock through nearby entities. Tiers above 1 need DonaLevel
	 * of at least their number.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any capability is read.
		if (entity == null)
			return;
		// CDReduction scales every MANA_EXHAUST length below; by the two-percent rule, EarthSP 10
		// gives 0.8.
		double CDReduction = 0;
		double damageMod = 0;
		// Each EarthSP point takes two percent off every cooldown below, as in ShihaAttackProcedure.
		CDReduction = 1 - ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).EarthSP * 2) / 100;
		// Each affinity point adds 5% damage and each EarthSP point 2%: 4 affinity and 10 points give 1.4.
		damageMod = 1 + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).EarthAffinityPoints * 0.05 + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).EarthSP * 0.02;
		// MANA_EXHAUST is the shared cooldown, checked again before every tier.
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get()))) {
			// Tier 1 needs only DonaUnlock, with no DonaLevel check, and costs 5 Earth.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 1 && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).DonaUnlock
					&& MagicCostCheckProcedure.execute(entity, 5, "Earth")) {
				// On the client the caster's own animation is started directly, with the caster
				// cast to Player.
				if (world.m_5776_())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "spellcastgeneric", true);
				// On the server the same animation name and the caster's entity id go to each
				// connection that passes the check below, so other clients play it too.
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
					// The Connection collection is locked while it is walked, so it cannot change
					// during the loop.
					synchronized (_level.m_7654_().m_129919_().m_184193_()) {
						for (Connection con : _level.m_7654_().m_129919_().m_184193_()) {
							if (!con.m_129537_() && con.m_129536_())
								CynevoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CynevoModAnimationMessage(Component.m_237113_("spellcastgeneric"), entity.m_19879_(), true), con, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				// The projectile is made only on a ServerLevel; nothing is spawned on the client.
				if (world instanceof ServerLevel _level) {
					Entity _shot = CynevoModEntities.DONA_PROJECTILE.get().m_20615_(_level);
					// If the created entity is not a Projectile nothing is spawned, but the
					// cooldown below still applies.
					if (_shot instanceof Projectile _projectile) {
						_projectile.m_5602_(entity);
						_projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
						_projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1.5f, 0);
						// Only an AbstractArrow has its base damage set, to 3 times damageMod: 4.2
						// at a damageMod of 1.4.
						if (_projectile instanceof AbstractArrow _arrow)
							_arrow.m_36781_(3 * damageMod);
						_level.m_7967_(_projectile);
					}
				}
				// 40 ticks times CDReduction, cut to an int: a factor of 0.8 gives 32 ticks.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), (int) (CDReduction * 40), 0, false, false));
			}
		}
		// Rechecked so that a tier just cast, having added MANA_EXHAUST, keeps the later blocks
		// from running in the same call.
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get()))) {
			// Tier 2 also needs DonaLevel 2 or more and costs 15 Earth.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 2 && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).DonaUnlock
					&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).DonaLevel >= 2
					&& MagicCostCheckProcedure.execute(entity, 15, "Earth")) {
				// Tiers 2 to 4 use the two-handed cast animation instead of the generic one.
				if (world.m_5776_())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "spellcasttwohand", true);
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
					synchronized (_level.m_7654_().m_129919_().m_184193_()) {
						for (Connection con : _level.m_7654_().m_129919_().m_184193_()) {
							if (!con.m_129537_() && con.m_129536_())
								CynevoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CynevoModAnimationMessage(Component.m_237113_("spellcasttwohand"), entity.m_19879_(), true), con, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				if (world instanceof ServerLevel _level) {
					// Same launch as tier 1, but with EL_DONA_PROJECTILE.
					Entity _shot = CynevoModEntities.EL_DONA_PROJECTILE.get().m_20615_(_level);
					if (_shot instanceof Projectile _projectile) {
						_projectile.m_5602_(entity);
						_projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
						_projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1.5f, 0);
						// Base damage is 5 times damageMod, 7 at 1.4.
						if (_projectile instanceof AbstractArrow _arrow)
							_arrow.m_36781_(5 * damageMod);
						_level.m_7967_(_projectile);
					}
				}
				// 120 ticks before CDReduction, 96 at 0.8.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), (int) (CDReduction * 120), 0, false, false));
			}
		}
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get()))) {
			// Tier 3 needs DonaLevel 3 or more and costs 20 Earth.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 3 && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).DonaUnlock
					&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).DonaLevel >= 3
					&& MagicCostCheckProcedure.execute(entity, 20, "Earth")) {
				if (world.m_5776_())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "spellcasttwohand", true);
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
					synchronized (_level.m_7654_().m_129919_().m_184193_()) {
						for (Connection con : _level.m_7654_().m_129919_().m_184193_()) {
							if (!con.m_129537_() && con.m_129536_())
								CynevoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CynevoModAnimationMessage(Component.m_237113_("spellcasttwohand"), entity.m_19879_(), true), con, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				// DonaUlProcedure gets no entity, so neither damageMod nor the caster reaches the
				// dome.
				DonaUlProcedure.execute(world, x, y, z);
				// 200 ticks before CDReduction.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), (int) (CDReduction * 200), 0, false, false));
			}
		}
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get()))) {
			// Tier 4 needs DonaLevel 4 or more and costs 30 Earth.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 4 && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).DonaUnlock
					&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).DonaLevel >= 4
					&& MagicCostCheckProcedure.execute(entity, 30, "Earth")) {
				if (world.m_5776_())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "spellcasttwohand", true);
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
					synchronized (_level.m_7654_().m_129919_().m_184193_()) {
						for (Connection con : _level.m_7654_().m_129919_().m_184193_()) {
							if (!con.m_129537_() && con.m_129536_())
								CynevoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CynevoModAnimationMessage(Component.m_237113_("spellcasttwohand"), entity.m_19879_(), true), con, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				{
					// Unlike tiers 1 and 2, this tier is centred on the caster's own coordinates
					// rather than sent forward.
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The box reaches 8 blocks each way; since every entity found is struck,
					// sorting only sets the order of hits.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Every living entity but the caster is hit; no team or owner check is
						// made.
						if (entityiterator != entity && entityiterator instanceof LivingEntity _target) {
							// Damage uses the cynevo:magic_earth_damage type with the caster as
							// source entity and is 14 times damageMod, 19.6 at 1.4.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cynevo:magic_earth_damage"))), entity), (float) (14 * damageMod));
							// MobEffects.f_19597_ at amplifier 2 for 60 ticks is added only off
							// the client side.
							if (!_target.m_9236_().m_5776_())
								_target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 2));
						}
					}
				}
				// 250 ticks before CDReduction, the longest tier cooldown.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), (int) (CDReduction * 250), 0, false, false));
			}
		}
	}
}
