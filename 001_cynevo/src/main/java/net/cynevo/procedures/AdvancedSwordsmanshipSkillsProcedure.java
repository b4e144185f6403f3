/*
 * Performs one of four advanced sword arts named by Skill for the given entity. Each branch needs
 * its own unlock flag in the player variables, no WINDED effect and a passing
 * MagicCostCheckProcedure call with a Physical cost, which is tested last and so is reached only
 * once the other checks hold. A branch that runs acts, then applies WINDED for its own length,
 * blocking any repeat until that effect wears off. Skill matches at most one name, so at most one
 * branch runs per call.
 */
package net.cynevo.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

/**
 * Each capability read falls back to a fresh default PlayerVariables when the entity lacks the
 * capability, and the ifPresent writes then do nothing.
 */
public class AdvancedSwordsmanshipSkillsProcedure {
	/**
	 * Weapon arts learnt from Wilhelm, each only once its AdvWeaponUnlocked flag is set: Manadrain Slash, Cloud Cutter, Blink
	 * and Defensive Instinct (resistance III and a dodge window).
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String Skill) {
		// Skill.equals below would throw on null, so both null cases leave before anything is
		// read.
		if (entity == null || Skill == null)
			return;
		double swordMod = 0;
		// Each 100 SwordPower adds a tenth to the damage.
		swordMod = 1 + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower / 1000;
		// Only the Manadrain Slash branch ever fills target.
		Entity target = null;
		// WINDED is the shared cooldown, as in BasicSwordsmanshipSkillsProcedure. A Manadrain Slash that hits also gives the caster 10 mana.
		if (Skill.equals("Manadrain Slash") && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ManadrainSlashAdvWeaponUnlocked && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.WINDED.get())) && MagicCostCheckProcedure.execute(entity, 10, "Physical")) {
			{
				// The target is the living entity nearest to the point 3 blocks ahead of the eyes, within 3 of it.
				final Vec3 _center = entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(3));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The list is nearest first, so the first living entity other than the caster
					// wins and the null check makes every later one skip. The caster is excluded
					// because the search box can still reach it.
					if (target == null && entityiterator != entity && entityiterator instanceof LivingEntity)
						target = entityiterator;
				}
			}
			// With nothing found there is no damage and no mana back, yet the cost check has
			// already passed and WINDED still follows.
			if (target != null) {
				// Damage is 10 times swordMod: 500 SwordPower gives 1.5 and so 15 damage, with the
				// caster as the source's entity.
				target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), (float) (10 * swordMod));
				{
					// The mana gain is capped at MaxMana: 95 of 100 becomes 100, not 105.
					double _setval = Math.min((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Mana + 10, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MaxMana);
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// 200 ticks is 10 seconds at 20 ticks a second.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.WINDED.get(), 200, 0, false, false));
		}
		if (Skill.equals("Cloud Cutter") && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).CloudCutterAdvWeaponUnlocked && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.WINDED.get())) && MagicCostCheckProcedure.execute(entity, 15, "Physical")) {
			{
				// Cuts everything within 3 blocks of the point 3 blocks ahead.
				final Vec3 _center = entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(3));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Unlike Manadrain Slash, every living entity in the box but the caster is
					// hit, for 14 times swordMod.
					if (entityiterator != entity && entityiterator instanceof LivingEntity)
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), (float) (14 * swordMod));
				}
			}
			// 250 ticks, 12.5 seconds.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.WINDED.get(), 250, 0, false, false));
		}
		if (Skill.equals("Blink") && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).BlinkAdvWeaponUnlocked && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.WINDED.get())) && MagicCostCheckProcedure.execute(entity, 8, "Physical")) {
			{
				// Moves the caster up to 8 blocks along the view, stopping in front of the first block in the way.
				Vec3 _to = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(8)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).m_82450_();
				// The ray starts at the eyes, so its end point sits near eye height; one block
				// comes off y before the move.
				entity.m_6021_(_to.f_82479_, _to.f_82480_ - 1, _to.f_82481_);
				// A server player also gets the same x, y - 1, z sent through f_8906_ with its
				// current rotation values.
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(_to.f_82479_, _to.f_82480_ - 1, _to.f_82481_, entity.m_146908_(), entity.m_146909_());
			}
			// 100 ticks, the shortest cooldown of the four.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.WINDED.get(), 100, 0, false, false));
		}
		if (Skill.equals("Defensive Instinct") && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).DefensiveInstinctAdvWeaponUnlocked && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.WINDED.get())) && MagicCostCheckProcedure.execute(entity, 10, "Physical")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 2, false, false));
			{
				// dodgeTick 40 and dodgeActive true make up the dodge window; each field is set
				// and synced in its own capability call.
				double _setval = 40;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dodgeTick = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dodgeActive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// 300 ticks, 15 seconds, the longest cooldown of the four.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.WINDED.get(), 300, 0, false, false));
		}
	}
}
