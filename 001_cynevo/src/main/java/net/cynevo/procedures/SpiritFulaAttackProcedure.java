/*
 * Casts one of four Fula wind spells through a contracted spirit. The tier comes from the caster's
 * AbilityIncrease value, and the passed-in fulalevel must reach it. Each call first runs the
 * rebellious check, then reads the damage multiplier, then tests the four tier blocks in order. A
 * passing block plays a cast animation and then fires a projectile (tiers 1–2) or hits living
 * entities nearby (tiers 3–4). It ends by applying MANA_EXHAUST for a multiplier-scaled number of
 * ticks, and every tier gate refuses to cast while that effect lasts.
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

public class SpiritFulaAttackProcedure {
	/**
	 * The spirit form of FulaAttackProcedure: the tier is still chosen by AbilityIncrease, but it needs a contracted Fula
	 * spirit of at least that level (3 for tier 4), passed in as fulalevel. Damage and MANA_EXHAUST scale with the spirit multiplier.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double fulalevel) {
		if (entity == null)
			return;
		double spiritDamageMod = 0;
		// The rebellious check runs on every call, before any gate is tested, so it happens even
		// when no tier ends up casting.
		SpiritRebelliousCheckProcedure.execute(world, entity, "Fula");
		// The spirit level multiplier times the biome bonus; 0 when no Fula spirit is contracted.
		spiritDamageMod = SpiritSpellDamageCheckProcedure.execute(world, x, y, z, entity, "Fula");
		// The conditions short-circuit left to right, so the Wind cost check runs only after the
		// exhaust, tier and level tests pass. Each block tests a different AbilityIncrease value,
		// so only the block for the current value can proceed. An entity without the capability is
		// read through a freshly built PlayerVariables instead.
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 1
				&& fulalevel >= 1 && MagicCostCheckProcedure.execute(entity, 5, "Wind")) {
			// On the client the animation is started locally, and the cast assumes the caster is a
			// Player.
			if (world.m_5776_())
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "spellcastgeneric", true);
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				// The server sends the animation to each connection that passes both state checks
				// while holding the connection list's monitor. The message carries the caster's
				// entity id so every client animates the right entity.
				synchronized (_level.m_7654_().m_129919_().m_184193_()) {
					for (Connection con : _level.m_7654_().m_129919_().m_184193_()) {
						if (!con.m_129537_() && con.m_129536_())
							CynevoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CynevoModAnimationMessage(Component.m_237113_("spellcastgeneric"), entity.m_19879_(), true), con, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			if (world instanceof ServerLevel _level) {
				// The new entity is set up and added to the level only if it is a Projectile. Any
				// other result is dropped without being spawned.
				Entity _shot = CynevoModEntities.SPIRIT_FULA_PROJECTILE.get().m_20615_(_level);
				if (_shot instanceof Projectile _projectile) {
					_projectile.m_5602_(entity);
					// The shot starts at the caster's eye height minus 0.1. It then travels along
					// the look vector at speed 2 with zero inaccuracy.
					_projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
					_projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2f, 0);
					if (_projectile instanceof AbstractArrow _arrow)
						_arrow.m_36781_(2 * spiritDamageMod);
					_level.m_7967_(_projectile);
				}
			}
			// The exhaust duration is truncated to int, so a multiplier of 1.25 gives 80 × 1.25 =
			// 100 ticks. When the multiplier is 0, the duration is 0.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), (int) (80 * spiritDamageMod), 0, false, false));
		}
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 2
				&& fulalevel >= 2 && MagicCostCheckProcedure.execute(entity, 15, "Wind")) {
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
				Entity _shot = CynevoModEntities.EL_FULA_PROJECTILE.get().m_20615_(_level);
				if (_shot instanceof Projectile _projectile) {
					_projectile.m_5602_(entity);
					_projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
					// Tier 2 fires a different projectile, faster at 2.5, with twice the tier-1
					// base damage (4 × multiplier).
					_projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2.5f, 0);
					if (_projectile instanceof AbstractArrow _arrow)
						_arrow.m_36781_(4 * spiritDamageMod);
					_level.m_7967_(_projectile);
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), (int) (240 * spiritDamageMod), 0, false, false));
		}
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 3
				&& fulalevel >= 3 && MagicCostCheckProcedure.execute(entity, 20, "Wind")) {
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
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The search box is a cube inflated 5 blocks around the caster's feet, so its
				// corners reach farther than 5. Results are sorted nearest first by squared
				// distance.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The caster and non-living entities are skipped.
					if (entityiterator != entity && entityiterator instanceof LivingEntity _target) {
						// The wind damage type is looked up by registry key for each hit, with the
						// caster as the source. Each hit deals 8 × multiplier, so a multiplier of
						// 1.5 gives 12.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cynevo:magic_wind_damage"))), entity), (float) (8 * spiritDamageMod));
						// Motion is set to half the horizontal offset from the caster, plus 0.5
						// upward. A target 4 blocks east and 2 blocks north therefore gets (2,
						// 0.5, -1), so farther targets are thrown harder.
						_target.m_20256_(new Vec3((_target.m_20185_() - entity.m_20185_()) / 2, 0.5, (_target.m_20189_() - entity.m_20189_()) / 2));
					}
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), (int) (320 * spiritDamageMod), 0, false, false));
		}
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 4
				&& fulalevel >= 3 && MagicCostCheckProcedure.execute(entity, 30, "Wind")) {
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
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The blast reaches 8 blocks instead of 5 and deals 14 × multiplier per target.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity && entityiterator instanceof LivingEntity _target) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cynevo:magic_wind_damage"))), entity), (float) (14 * spiritDamageMod));
						// Every target is launched straight up at 1.5, whatever its position. This
						// replaces its horizontal motion with zero.
						_target.m_20256_(new Vec3(0, 1.5, 0));
					}
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), (int) (320 * spiritDamageMod), 0, false, false));
		}
	}
}
