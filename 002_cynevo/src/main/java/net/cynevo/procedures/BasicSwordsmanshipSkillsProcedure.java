/*
 * Runs one of four swordsmanship skills, chosen by the Skill string: Dash, Super Jump, Empowered
 * Strike or Repulsing Strike. It first works out cost and cooldown multipliers from worn knight
 * uniform pieces, and counter limits from SwordPower. Unless the entity has WINDED, the matching
 * skill runs only if MagicCostCheckProcedure accepts its Physical cost. Dash and Super Jump play
 * an animation, open a dodge window and set the entity's motion, applying WINDED only after enough
 * uses; both strikes set a flag and apply WINDED at once. Every capability write is followed by
 * its own syncPlayerVariables call.
 */
package net.cynevo.procedures;

import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.cynevo.CynevoMod;
import net.cynevo.init.CynevoModItems;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

public class BasicSwordsmanshipSkillsProcedure {
	public static void execute(LevelAccessor world, Entity entity, String Skill) {
		if (entity == null || Skill == null)
			return;
		double CooldownModifier = 0;
		double DashModifier = 0;
		double JumpModifier = 0;
		double CostModifier = 0;
		CooldownModifier = (double) 1;
		// The dash limit grows with SwordPower: 0 gives 1, so every dash applies WINDED, and 300
		// gives 3. Without the capability, a fresh PlayerVariables supplies SwordPower.
		DashModifier = 1 + (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower) / 150);
		// The jump limit divides by 250 instead, so SwordPower 500 gives 3 jumps before WINDED.
		JumpModifier = 1 + (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower) / 250);
		CostModifier = 1;
		// Each knight uniform piece in its slot (feet, legs, chest) lowers both multipliers by
		// 0.1. A full set leaves about 0.7, so a dash costs about 0.7 and its WINDED lasts
		// (int)(100 * 0.7...) = 70.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == CynevoModItems.KNIGHT_UNIFORM_BOOTS.get()) {
			CooldownModifier += 0 - 0.1;
			CostModifier += 0 - 0.1;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == CynevoModItems.KNIGHT_UNIFORM_LEGGINGS.get()) {
			CooldownModifier += 0 - 0.1;
			CostModifier += 0 - 0.1;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == CynevoModItems.KNIGHT_UNIFORM_CHESTPLATE.get()) {
			CooldownModifier += 0 - 0.1;
			CostModifier += 0 - 0.1;
		}
		// While WINDED is active, no skill runs and no cost is checked. Every branch below applies
		// WINDED as its cooldown.
		if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.WINDED.get())))) {
			// Because of &&, only the named skill's cost is checked. The costs are 1, 4, 10 and 6
			// times CostModifier.
			if (Skill.equals("Dash") && (MagicCostCheckProcedure.execute(entity, (1 * CostModifier), "Physical"))) {
				// When m_5776_() is true, the animation is set locally. Otherwise the ServerLevel
				// branch sends a CynevoModAnimationMessage with this entity's id to each
				// connection that passes both checks, holding the list's lock while iterating.
				if (world.m_5776_()) {
					SetupAnimationsProcedure.setAnimationClientside(((Player) entity), "dash", (boolean) true);
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
					synchronized (((ServerLevel) world).m_7654_().m_129919_().m_184193_()) {
						for (Connection connection : ((ServerLevel) world).m_7654_().m_129919_().m_184193_()) {
							if (connection.m_129537_())
								continue;
							if (!connection.m_129536_())
								continue;
							CynevoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CynevoModAnimationMessage(Component.m_237113_("dash"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				// The counter is read, incremented and written back, and the limit check below
				// reads it again.
				double _setval = (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).DashesCount) + 1);
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DashesCount = _setval;
					capability.syncPlayerVariables(entity);
				});
				// Dash and Super Jump open the same dodge window: dodgeTick 15 and dodgeActive
				// true.
				double _setval1 = (double) 15;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dodgeTick = _setval1;
					capability.syncPlayerVariables(entity);
				});
				boolean _setval2 = (boolean) true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dodgeActive = _setval2;
					capability.syncPlayerVariables(entity);
				});
				{
					Entity _ent = entity;
					// Only the x and z parts of m_20154_() are used, times 1.5, with zero y: (0.6,
					// -0.2, 0.8) becomes (0.9, 0, 1.2).
					_ent.m_20256_(new Vec3(_ent.m_20154_().f_82479_ * 1.5, 0, _ent.m_20154_().f_82481_ * 1.5));
				}
				// Once the counter reaches DashModifier, it resets to 0 and WINDED lasts 100 *
				// CooldownModifier. With SwordPower 180 the limit is 2.2, so the third dash
				// triggers it (3 >= 2.2).
				if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).DashesCount) >= DashModifier) {
					double _setval3 = (double) 0;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DashesCount = _setval3;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.WINDED.get(), (int) (100 * CooldownModifier), 0, true, false));
				}
			}
			if (Skill.equals("Super Jump") && (MagicCostCheckProcedure.execute(entity, (4 * CostModifier), "Physical"))) {
				if (world.m_5776_()) {
					SetupAnimationsProcedure.setAnimationClientside(((Player) entity), "superjump", (boolean) true);
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
					synchronized (((ServerLevel) world).m_7654_().m_129919_().m_184193_()) {
						for (Connection connection : ((ServerLevel) world).m_7654_().m_129919_().m_184193_()) {
							if (connection.m_129537_())
								continue;
							if (!connection.m_129536_())
								continue;
							CynevoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CynevoModAnimationMessage(Component.m_237113_("superjump"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				CynevoMod.LOGGER.info("Super Jump called");
				double _setval = (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).jumpsCount) + 1);
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jumpsCount = _setval;
					capability.syncPlayerVariables(entity);
				});
				double _setval1 = (double) 15;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dodgeTick = _setval1;
					capability.syncPlayerVariables(entity);
				});
				boolean _setval2 = (boolean) true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dodgeActive = _setval2;
					capability.syncPlayerVariables(entity);
				});
				{
					Entity _ent = entity;
					// The horizontal parts of m_20154_() are kept and 1 is added to y: (0, 0, 1)
					// becomes (0, 1, 1).
					_ent.m_20256_(new Vec3(_ent.m_20154_().f_82479_, 1 + _ent.m_20154_().f_82480_, _ent.m_20154_().f_82481_));
				}
				boolean _setval3 = (boolean) true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SuperJumpActive = _setval3;
					capability.syncPlayerVariables(entity);
				});
				// This is the same reset as for dashes, with JumpModifier as the limit and 150 as
				// the WINDED base.
				if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).jumpsCount) >= JumpModifier) {
					double _setval4 = (double) 0;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.jumpsCount = _setval4;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.WINDED.get(), (int) (150 * CooldownModifier), 0, true, false));
				}
			}
			if (Skill.equals("Empowered Strike") && (MagicCostCheckProcedure.execute(entity, (10 * CostModifier), "Physical"))) {
				// The strikes keep no counter: each use sets its flag and applies WINDED for 200 *
				// CooldownModifier, or 140 with a full uniform.
				boolean _setval = (boolean) true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EmpoweredStrikeActive = _setval;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.WINDED.get(), (int) (200 * CooldownModifier), 0, true, false));
			}
			if (Skill.equals("Repulsing Strike") && (MagicCostCheckProcedure.execute(entity, (6 * CostModifier), "Physical"))) {
				boolean _setval = (boolean) true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RepulsingStrikeActive = _setval;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.WINDED.get(), (int) (200 * CooldownModifier), 0, true, false));
			}
		}
	}
}
