/*
 * Casts the fire spell tier picked by AbilityIncrease. Each of four blocks checks that
 * MANA_EXHAUST is absent, that the tier matches, that Goa is unlocked, that GoaLevel is high
 * enough and that MagicCostCheckProcedure passes; it then plays a cast animation, spawns that
 * tier's projectile on a ServerLevel and applies MANA_EXHAUST as a cooldown. The blocks run in
 * order, and a cooldown set by one makes the later blocks' guards fail. MagicCostCheckProcedure is
 * the last test in each condition, so it runs only after all the others pass.
 */
package net.cynevo.procedures;

import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.cynevo.CynevoMod;
import net.cynevo.init.CynevoModEntities;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

public class GoaAttackProcedure {
	/**
	 * Casts the Goa (fire) tier chosen by AbilityIncrease: the Goa, El Goa, fire beam and Al Goa projectiles. Tiers above 1
	 * need GoaLevel of at least their number.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any capability is read.
		if (entity == null)
			return;
		// Both locals are overwritten before use; they depend only on FireSP and
		// FireAffinityPoints.
		double CDReduction = 0;
		double damageMod = 0;
		// Each FireSP point takes two percent off every cooldown below, as in ShihaAttackProcedure.
		CDReduction = 1 - ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FireSP * 2) / 100;
		// Each affinity point adds 5% damage and each FireSP point 2%: 4 affinity and 10 points give 1.4.
		damageMod = 1 + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FireAffinityPoints * 0.05 + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FireSP * 0.02;
		// MANA_EXHAUST is the shared cooldown, checked again before every tier.
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get()))) {
			// Tier 1 has no GoaLevel requirement and checks 5 Fire; tiers 2 to 4 also need
			// GoaLevel at least their number and check 15, 20 and 30.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 1 && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GoaUnlock
					&& MagicCostCheckProcedure.execute(entity, 5, "Fire")) {
				// On the client only the local animation plays; no projectile or cooldown comes
				// from there, since both need a ServerLevel or a server-side entity.
				if (world.m_5776_())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "spellcastgeneric", true);
				// On the server, an animation packet goes to each connection that passes both
				// checks; the loop holds the connection list's lock so that other code
				// synchronizing on it cannot change it mid-iteration.
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
					synchronized (_level.m_7654_().m_129919_().m_184193_()) {
						for (Connection con : _level.m_7654_().m_129919_().m_184193_()) {
							if (!con.m_129537_() && con.m_129536_())
								CynevoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CynevoModAnimationMessage(Component.m_237113_("spellcastgeneric"), entity.m_19879_(), true), con, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				if (world instanceof ServerLevel _level) {
					// The entity type may create nothing or a non-Projectile; then nothing is
					// spawned, yet the cooldown below is still applied.
					Entity _shot = CynevoModEntities.GOA_PROJECTILE.get().m_20615_(_level);
					if (_shot instanceof Projectile _projectile) {
						// The owner is set before spawning, so the shot is linked to the caster.
						_projectile.m_5602_(entity);
						// It starts at the caster's x and z, 0.1 below eye height.
						_projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
						// Fired along the look vector at speed 2 with inaccuracy 0, so it flies
						// straight.
						_projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2f, 0);
						// Damage is set only on AbstractArrow shots: base 3 times damageMod, so
						// 1.4 gives 4.2.
						if (_projectile instanceof AbstractArrow _arrow)
							_arrow.m_36781_(3 * damageMod);
						_level.m_7967_(_projectile);
					}
				}
				// The cooldown in ticks is CDReduction times the tier's base, cast to int; with
				// FireSP 0, CDReduction is 1 and tier 1 waits 40 ticks.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), (int) (CDReduction * 40), 0, false, false));
			}
		}
		// Checked again here, so a tier 1 cooldown applied in this same call stops this block.
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get()))) {
			// Needs GoaLevel 2 and 15 Fire; AbilityIncrease 2 alone is not enough.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 2 && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GoaUnlock
					&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GoaLevel >= 2
					&& MagicCostCheckProcedure.execute(entity, 15, "Fire")) {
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
					// The El Goa shot uses the same start position and speed as tier 1.
					Entity _shot = CynevoModEntities.EL_GOA_PROJECTILE.get().m_20615_(_level);
					if (_shot instanceof Projectile _projectile) {
						_projectile.m_5602_(entity);
						_projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
						_projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2f, 0);
						if (_projectile instanceof AbstractArrow _arrow)
							_arrow.m_36781_(5 * damageMod);
						_level.m_7967_(_projectile);
					}
				}
				// Base cooldown 120 ticks, three times that of tier 1.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), (int) (CDReduction * 120), 0, false, false));
			}
		}
		// Same pattern as tiers 1 and 2; the blocks differ only in entity type, speed, damage and
		// cooldown base.
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get()))) {
			// Tier 3 needs GoaLevel 3 and 20 Fire.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 3 && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GoaUnlock
					&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GoaLevel >= 3
					&& MagicCostCheckProcedure.execute(entity, 20, "Fire")) {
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
					Entity _shot = CynevoModEntities.FIRE_BEAM.get().m_20615_(_level);
					if (_shot instanceof Projectile _projectile) {
						_projectile.m_5602_(entity);
						_projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
						// The fire beam is fired at speed 3, faster than the other tiers' 2.
						_projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 3f, 0);
						if (_projectile instanceof AbstractArrow _arrow)
							_arrow.m_36781_(8 * damageMod);
						_level.m_7967_(_projectile);
					}
				}
				// Base cooldown 200 ticks: with FireSP 0 that is 10 seconds at 20 ticks per
				// second.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), (int) (CDReduction * 200), 0, false, false));
			}
		}
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get()))) {
			// Tier 4 needs GoaLevel 4 and 30 Fire and has the largest base values: 12 damage and
			// 250 ticks.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 4 && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GoaUnlock
					&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GoaLevel >= 4
					&& MagicCostCheckProcedure.execute(entity, 30, "Fire")) {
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
					Entity _shot = CynevoModEntities.AL_GOA_PROJECTILE.get().m_20615_(_level);
					if (_shot instanceof Projectile _projectile) {
						_projectile.m_5602_(entity);
						_projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
						_projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2f, 0);
						if (_projectile instanceof AbstractArrow _arrow)
							_arrow.m_36781_(12 * damageMod);
						_level.m_7967_(_projectile);
					}
				}
				// With FireSP 0 this cooldown is 250 ticks, the longest of the four.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), (int) (CDReduction * 250), 0, false, false));
			}
		}
	}
}
