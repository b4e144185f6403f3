/*
 * Casts the Shamak spirit spell in one of four tiers, picked by the player's AbilityIncrease
 * value. Each call first runs the rebellious check and reads the spirit damage multiplier. A tier
 * block then runs only if the caster lacks MANA_EXHAUST, the value matches, the contracted Shamak
 * level is high enough and the Yin cost check passes. Tiers 1 to 3 fire a tier-specific projectile
 * whose damage scales with the multiplier, and tier 4 strikes the living entities around the
 * caster instead. A cast ends by putting MANA_EXHAUST on the caster, which blocks the next cast
 * while it lasts.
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

public class SpiritShamakAttackProcedure {
	/**
	 * The spirit form of ShamakAttackProcedure: the tier is still chosen by AbilityIncrease, but it needs a contracted Shamak
	 * spirit of at least that level (3 for tier 4). Damage and MANA_EXHAUST scale with the spirit multiplier.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double spiritDamageMod = 0;
		// This runs before any tier condition is tested, so it happens on every call, including
		// calls that cast nothing.
		SpiritRebelliousCheckProcedure.execute(world, entity, "Shamak");
		// The spirit level multiplier times the biome bonus; 0 when no Shamak spirit is contracted.
		spiritDamageMod = SpiritSpellDamageCheckProcedure.execute(world, x, y, z, entity, "Shamak");
		// The && chain short-circuits, so the Yin cost check is reached only when the caster is
		// free of MANA_EXHAUST, the tier matches and the spirit level suffices. A missing
		// capability falls back to fresh PlayerVariables, whose AbilityIncrease then decides the
		// tier.
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 1
				&& SpiritElementLevelCheckProcedure.execute(world, entity, "Shamak") >= 1 && MagicCostCheckProcedure.execute(entity, 5, "Yin")) {
			// On the client only the caster's own animation is started; the server branch below
			// tells the other clients.
			if (world.m_5776_())
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "spellcastgeneric", true);
			// The server sends the animation message to each connection that passes the two state
			// checks, tagged with the caster's entity id so clients animate the right entity.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				// Holding the lock on the connection list keeps it from being changed by another
				// thread while the loop walks it.
				synchronized (_level.m_7654_().m_129919_().m_184193_()) {
					for (Connection con : _level.m_7654_().m_129919_().m_184193_()) {
						if (!con.m_129537_() && con.m_129536_())
							CynevoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CynevoModAnimationMessage(Component.m_237113_("spellcastgeneric"), entity.m_19879_(), true), con, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			if (world instanceof ServerLevel _level) {
				// Projectiles are spawned only on a server level; on the client this block is
				// skipped.
				Entity _shot = CynevoModEntities.SHAMAK_PROJECTILE.get().m_20615_(_level);
				if (_shot instanceof Projectile _projectile) {
					_projectile.m_5602_(entity);
					// The shot starts at the caster's x and z, 0.1 below eye height, so it appears
					// to leave from the face.
					_projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
					// The velocity follows the caster's look direction at speed 2 with zero
					// spread, so the shot flies straight where the caster aims.
					_projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2f, 0);
					if (_projectile instanceof AbstractArrow _arrow)
						_arrow.m_36781_(2 * spiritDamageMod);
					_level.m_7967_(_projectile);
				}
			}
			// The exhaust length is cast to int. A multiplier of 1.5 gives 80 × 1.5 = 120 ticks,
			// and a multiplier of 0 gives a zero-length effect.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), (int) (80 * spiritDamageMod), 0, false, false));
		}
		// Tier 2 costs 15 Yin, needs spirit level 2 and uses the two-handed cast animation.
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 2
				&& SpiritElementLevelCheckProcedure.execute(world, entity, "Shamak") >= 2 && MagicCostCheckProcedure.execute(entity, 15, "Yin")) {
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
				Entity _shot = CynevoModEntities.EL_SHAMAK_PROJECTILE.get().m_20615_(_level);
				if (_shot instanceof Projectile _projectile) {
					_projectile.m_5602_(entity);
					_projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
					_projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2f, 0);
					if (_projectile instanceof AbstractArrow _arrow)
						_arrow.m_36781_(3 * spiritDamageMod);
					_level.m_7967_(_projectile);
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), (int) (240 * spiritDamageMod), 0, false, false));
		}
		// Tier 3 costs 20 Yin and needs spirit level 3.
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 3
				&& SpiritElementLevelCheckProcedure.execute(world, entity, "Shamak") >= 3 && MagicCostCheckProcedure.execute(entity, 20, "Yin")) {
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
				Entity _shot = CynevoModEntities.UL_SHAMAK_PROJECTILE.get().m_20615_(_level);
				if (_shot instanceof Projectile _projectile) {
					_projectile.m_5602_(entity);
					_projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
					_projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2f, 0);
					if (_projectile instanceof AbstractArrow _arrow)
						_arrow.m_36781_(5 * spiritDamageMod);
					_level.m_7967_(_projectile);
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), (int) (320 * spiritDamageMod), 0, false, false));
		}
		// Tier 4 costs 30 Yin and spawns no projectile; it hits an area around the caster instead.
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 4
				&& SpiritElementLevelCheckProcedure.execute(world, entity, "Shamak") >= 3 && MagicCostCheckProcedure.execute(entity, 30, "Yin")) {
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
				// The centre is the caster's feet position, not the eyes.
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The box is grown by 10 in each direction, a 20-block cube around the caster. It
				// is sorted by distance, but every living entity in it is hit, so the order only
				// changes the sequence of hits.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The caster is skipped, and only living entities take damage and effects.
					if (entityiterator != entity && entityiterator instanceof LivingEntity _target) {
						// The damage type comes from the registry entry cynevo:magic_dark_damage
						// with the caster as source. A multiplier of 1.5 gives 6 × 1.5 = 9 damage.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cynevo:magic_dark_damage"))), entity), (float) (6 * spiritDamageMod));
						// Effects are added only on the server: blindness for 100 ticks, then
						// slowness with amplifier 2 for 100 ticks.
						if (!_target.m_9236_().m_5776_())
							_target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 0));
						if (!_target.m_9236_().m_5776_())
							_target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 2));
					}
				}
			}
			// Tier 4 uses the same exhaust length as tier 3, 320 ticks times the multiplier.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), (int) (320 * spiritDamageMod), 0, false, false));
		}
	}
}
