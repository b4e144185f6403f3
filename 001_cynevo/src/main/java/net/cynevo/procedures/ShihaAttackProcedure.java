/*
 * Casts one of four water abilities, chosen by the player's AbilityIncrease value from 1 to 4,
 * then applies MANA_EXHAUST as a cooldown. Each ability also needs ShihaUnlock, a minimum
 * ShihaLevel and a passing water cost check. Before any cast, a cooldown multiplier is built from
 * WaterSP and the worn healer dress pieces, and every cooldown duration is scaled by it. The four
 * blocks run in order and each first checks for MANA_EXHAUST, but only the block whose number
 * equals AbilityIncrease can fire.
 */
package net.cynevo.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModItems;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

public class ShihaAttackProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Cooldown multiplier, lowered by water skill points and each worn healer dress piece
		double CDReduction = 0;
		CDReduction = 1 - ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).WaterSP * 2) / 100;
		// An entity that is not living is checked against ItemStack.f_41583_, which never equals a
		// dress item. The pieces add up: the chest, legs and boots together take off 0.20, so a
		// multiplier of 1 becomes 0.8.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
				.m_41720_() == CynevoModItems.HEALER_DRESS_CHESTPLATE.get())) {
			CDReduction = CDReduction - 0.09;
		}
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
				.m_41720_() == CynevoModItems.HEALER_DRESS_LEGGINGS.get())) {
			CDReduction = CDReduction - 0.07;
		}
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
				.m_41720_() == CynevoModItems.HEALER_DRESS_BOOTS.get())) {
			CDReduction = CDReduction - 0.04;
		}
		// This MANA_EXHAUST check is what enforces the cooldown, and an entity that is not living
		// never counts as exhausted. The first block needs no ShihaLevel and costs 5 water.
		if (!(entity instanceof LivingEntity && ((LivingEntity) entity)
				.m_21023_((CynevoModMobEffects.MANA_EXHAUST.get())))) {
			// MagicCostCheckProcedure comes last in the condition, so it is called only when the
			// ability number and the unlock already match.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 1
					&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).ShihaUnlock
					&& MagicCostCheckProcedure.execute(entity, 5, "Water")) {
				ShihaBasicProcedure.execute(world, entity);
				// The effect is added only when m_5776_ on the entity's level returns false. Its
				// duration is truncated to an int, so a multiplier of 0.8 gives (int)(0.8 * 60) =
				// 48 ticks.
				if (entity instanceof LivingEntity
						&& !((LivingEntity) entity).m_9236_().m_5776_()) {
					((LivingEntity) entity).m_7292_(new MobEffectInstance((CynevoModMobEffects.MANA_EXHAUST.get()),
							(int) (CDReduction * 60), 0, false, false));
				}
			}
		}
		// The second ability needs ShihaLevel of at least 2, costs 15 water and has a base
		// cooldown of 140 ticks.
		if (!(entity instanceof LivingEntity && ((LivingEntity) entity)
				.m_21023_((CynevoModMobEffects.MANA_EXHAUST.get())))) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 2
					&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).ShihaUnlock
					&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).ShihaLevel >= 2
					&& MagicCostCheckProcedure.execute(entity, 15, "Water")) {
				ShihaElProcedure.execute(world, entity);
				if (entity instanceof LivingEntity
						&& !((LivingEntity) entity).m_9236_().m_5776_()) {
					((LivingEntity) entity).m_7292_(new MobEffectInstance((CynevoModMobEffects.MANA_EXHAUST.get()),
							(int) (CDReduction * 140), 0, false, false));
				}
			}
		}
		// The third ability needs ShihaLevel of at least 3, costs 20 water and has a base cooldown
		// of 200 ticks.
		if (!(entity instanceof LivingEntity && ((LivingEntity) entity)
				.m_21023_((CynevoModMobEffects.MANA_EXHAUST.get())))) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 3
					&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).ShihaUnlock
					&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).ShihaLevel >= 3
					&& MagicCostCheckProcedure.execute(entity, 20, "Water")) {
				ShihaUlProcedure.execute(world, entity);
				if (entity instanceof LivingEntity
						&& !((LivingEntity) entity).m_9236_().m_5776_()) {
					((LivingEntity) entity).m_7292_(new MobEffectInstance((CynevoModMobEffects.MANA_EXHAUST.get()),
							(int) (CDReduction * 200), 0, false, false));
				}
			}
		}
		// The fourth ability needs ShihaLevel of at least 4, costs 30 water and has a base
		// cooldown of 250 ticks.
		if (!(entity instanceof LivingEntity && ((LivingEntity) entity)
				.m_21023_((CynevoModMobEffects.MANA_EXHAUST.get())))) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 4
					&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).ShihaUnlock
					&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).ShihaLevel >= 4
					&& MagicCostCheckProcedure.execute(entity, 30, "Water")) {
				ShihaAlProcedure.execute(world, entity);
				if (entity instanceof LivingEntity
						&& !((LivingEntity) entity).m_9236_().m_5776_()) {
					((LivingEntity) entity).m_7292_(new MobEffectInstance((CynevoModMobEffects.MANA_EXHAUST.get()),
							(int) (CDReduction * 250), 0, false, false));
				}
			}
		}
	}
}
