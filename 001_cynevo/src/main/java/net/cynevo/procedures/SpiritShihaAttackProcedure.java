/*
 * Casts the Shiha spirit attack at one of four tiers. It first lets SpiritRebelliousCheckProcedure
 * possibly reroll AbilityIncrease. It then checks four blocks in turn, each keyed to one
 * AbilityIncrease value from 1 to 4 and gated by MANA_EXHAUST, the Shiha element level and a Water
 * cost. A block that passes runs its Shiha procedure, then applies MANA_EXHAUST for a duration
 * scaled by the Shiha spell damage value.
 */
package net.cynevo.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

public class SpiritShihaAttackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// This runs before any tier is read, so a rebellious roll here decides which block below
		// can match.
		SpiritRebelliousCheckProcedure.execute(entity, "Shiha");
		// MagicCostCheckProcedure is the last operand of the chain, so it is reached only once the
		// exhaustion, tier and level conditions all hold.
		if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get()))
				&& ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 1
						&& SpiritElementLevelCheckProcedure.execute(world, entity, "Shiha") >= 1 && MagicCostCheckProcedure.execute(entity, 5, "Water"))) {
			ShihaBasicProcedure.execute(world, entity);
			// The int cast truncates the scaled duration. A damage value of 1.5 gives 80 × 1.5 =
			// 120, and a value below 0.0125 gives 0.
			if (entity instanceof LivingEntity _entity
					&& !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(),
						(int) (80 * SpiritSpellDamageCheckProcedure.execute(world, x, y, z, entity, "Shiha")), 0, true, false));
		}
		if (!(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get()))
				&& ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 2
						&& SpiritElementLevelCheckProcedure.execute(world, entity, "Shiha") >= 2 && MagicCostCheckProcedure.execute(entity, 15, "Water"))) {
			ShihaElProcedure.execute(world, entity);
			if (entity instanceof LivingEntity _entity
					&& !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(),
						(int) (240 * SpiritSpellDamageCheckProcedure.execute(world, x, y, z, entity, "Shiha")), 0, true, false));
		}
		if (!(entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get()))
				&& ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 3
						&& SpiritElementLevelCheckProcedure.execute(world, entity, "Shiha") >= 3 && MagicCostCheckProcedure.execute(entity, 20, "Water"))) {
			ShihaUlProcedure.execute(world, entity);
			if (entity instanceof LivingEntity _entity
					&& !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(),
						(int) (320 * SpiritSpellDamageCheckProcedure.execute(world, x, y, z, entity, "Shiha")), 0, true, false));
		}
		// Tier 4 asks for the same element level of 3 and uses the same 320 factor as tier 3. It
		// differs only in its 30 Water cost and in running ShihaAlProcedure.
		if (!(entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get()))
				&& ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 4
						&& SpiritElementLevelCheckProcedure.execute(world, entity, "Shiha") >= 3 && MagicCostCheckProcedure.execute(entity, 30, "Water"))) {
			ShihaAlProcedure.execute(world, entity);
			if (entity instanceof LivingEntity _entity
					&& !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(),
						(int) (320 * SpiritSpellDamageCheckProcedure.execute(world, x, y, z, entity, "Shiha")), 0, true, false));
		}
	}
}
