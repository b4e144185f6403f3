/*
 * Runs one of four physical sword skills named by the Skill string: Dash, Super Jump, Empowered
 * Strike or Repulsing Strike. Modifiers come first, from SwordPower and from knight uniform pieces
 * worn. Then, unless the entity already has WINDED, the matching branch passes its cost to
 * MagicCostCheckProcedure and acts only if that returns true. A successful skill writes and syncs
 * capability flags or counters. Super Jump and both strikes always apply WINDED as a cooldown,
 * while Dash applies it only after enough chained dashes. Any other Skill string does nothing.
 */
package net.cynevo.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.cynevo.CynevoMod;
import net.cynevo.init.CynevoModItems;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

public class BasicSwordsmanshipSkillsProcedure {
	public static void execute(Entity entity, String Skill) {
		if (entity == null || Skill == null)
			return;
		double CooldownModifier = 0;
		double DashModifier = 0;
		double JumpModifier = 0;
		double CostModifier = 0;
		// CooldownModifier and CostModifier both start at 1 and lose 0.1 for each knight uniform
		// piece worn, so a full set gives about 0.7, which makes the cooldowns 70, 105 and 140
		// ticks instead of 100, 150 and 200.
		CooldownModifier = 1;
		// Number of dashes allowed in a row before the cooldown is 1 + SwordPower/200; for
		// example, SwordPower 400 gives 3, so the third chained dash triggers WINDED.
		DashModifier = 1
				+ ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).SwordPower / 200);
		// Vertical boost added to the look vector's y on Super Jump; for example, SwordPower 1000
		// gives 0.5 + 1 = 1.5.
		JumpModifier = 0.5
				+ ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).SwordPower / 1000);
		CostModifier = 1;
		// Non-living entities are checked against the ItemStack.f_41583_ fallback instead of a
		// worn item.
		if ((entity instanceof LivingEntity _entGetArmor3 ? _entGetArmor3.m_6844_(EquipmentSlot.FEET)
				: ItemStack.f_41583_).m_41720_() == CynevoModItems.KNIGHT_UNIFORM_BOOTS.get()) {
			CooldownModifier = CooldownModifier + -0.1;
			CostModifier = CostModifier + -0.1;
		}
		if ((entity instanceof LivingEntity _entGetArmor8 ? _entGetArmor8.m_6844_(EquipmentSlot.LEGS)
				: ItemStack.f_41583_).m_41720_() == CynevoModItems.KNIGHT_UNIFORM_LEGGINGS.get()) {
			CooldownModifier = CooldownModifier + -0.1;
			CostModifier = CostModifier + -0.1;
		}
		if ((entity instanceof LivingEntity _entGetArmor13 ? _entGetArmor13.m_6844_(EquipmentSlot.CHEST)
				: ItemStack.f_41583_).m_41720_() == CynevoModItems.KNIGHT_UNIFORM_CHESTPLATE.get()) {
			CooldownModifier = CooldownModifier + -0.1;
			CostModifier = CostModifier + -0.1;
		}
		// WINDED works as the shared cooldown: while the entity has it, no skill fires, whatever
		// its cost.
		if (!((entity instanceof LivingEntity _livEnt18
				&& _livEnt18.m_21023_(CynevoModMobEffects.WINDED.get())))) {
			// Because && short-circuits, the cost check runs only when the name matches, and Skill
			// can equal only one of the four names, so at most one branch acts per call.
			if ((Skill).equals("Dash") && MagicCostCheckProcedure.execute(entity, 1 * CostModifier, "Physical")) {
				{
					// The counter is read, incremented and written through ifPresent; without the
					// capability the write is skipped and the later read sees a fresh
					// PlayerVariables.
					final double _setval = ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).DashesCount + 1);
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.DashesCount = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// The push is 1.5 times the x and z of the m_20154_ vector with y forced to 0, so
				// the dash stays horizontal.
				entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 1.5), 0, (entity.m_20154_().f_82481_ * 1.5)));
				// after enough chained dashes, reset the counter and apply the cooldown
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).DashesCount >= DashModifier) {
					{
						final double _setval = 0;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.DashesCount = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					// WINDED uses amplifier 0 and the flags true and false, and its length is 100
					// ticks times CooldownModifier, truncated by the int cast.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.WINDED.get(),
								(int) (100 * CooldownModifier), 0, true, false));
				}
			}
			if ((Skill).equals("Super Jump") && MagicCostCheckProcedure.execute(entity, 4 * CostModifier, "Physical")) {
				CynevoMod.LOGGER.info("Super Jump called");
				// Unlike Dash, the full look vector is kept and JumpModifier is added to its y, so
				// the entity gets that much lift even when looking straight ahead.
				entity.m_20256_(new Vec3(entity.m_20154_().f_82479_, JumpModifier + entity.m_20154_().f_82480_,
						entity.m_20154_().f_82481_));
				{
					// Sets and syncs SuperJumpActive after the push; this method never clears it.
					final boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.SuperJumpActive = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.WINDED.get(),
							(int) (150 * CooldownModifier), 0, true, false));
			}
			// Empowered Strike costs 10 and Repulsing Strike 6 before knight discounts; each only
			// arms its flag here and gets a 200-tick WINDED cooldown scaled by CooldownModifier.
			if ((Skill).equals("Empowered Strike")
					&& MagicCostCheckProcedure.execute(entity, 10 * CostModifier, "Physical")) {
				{
					final boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.EmpoweredStrikeActive = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.WINDED.get(),
							(int) (200 * CooldownModifier), 0, true, false));
			}
			if ((Skill).equals("Repulsing Strike")
					&& MagicCostCheckProcedure.execute(entity, 6 * CostModifier, "Physical")) {
				{
					final boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.RepulsingStrikeActive = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.WINDED.get(),
							(int) (200 * CooldownModifier), 0, true, false));
			}
		}
	}
}
