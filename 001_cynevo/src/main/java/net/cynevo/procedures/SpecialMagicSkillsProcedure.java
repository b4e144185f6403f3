/*
 * Runs one named skill. Skill is matched by exact, case-sensitive String.equals against five
 * names, each handled in its own if block. Every block chains the skill's unlock check, any state
 * flag, the MANA_EXHAUST test and, last, MagicCostCheckProcedure, so the cost is only checked when
 * the others pass. A passing block writes the player-variables capability, syncing after each
 * field, and ends with a MANA_EXHAUST of fixed length.
 */
package net.cynevo.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

public class SpecialMagicSkillsProcedure {
	/**
	 * Starter and racial skills, each only once its unlock check passes: Basic Healing, Beastification, Clairvoyance, Oni
	 * Transformation and Spirit Transformation, which switches the spirit form on or off.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String Skill) {
		// A null Skill returns here, before any equals call could throw.
		if (entity == null || Skill == null)
			return;
		// Costs 10 Water and heals a flat 6, with no affinity or SP scaling, unlike
		// ShihaBasicProcedure.
		if (Skill.equals("Basic Healing") && BasicHealingUnlockedCheckProcedure.execute(entity) && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 10, "Water")) {
			if (entity instanceof LivingEntity _healed)
				_healed.m_5634_((float) (6));
			// A fixed 100 ticks of MANA_EXHAUST that no SP value shortens.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 100, 0, false, false));
		}
		// RenderTickingProcedure ends the form after 600 ticks.
		if (Skill.equals("Beastification") && BeastificationUnlockedCheckProcedure.execute(entity) && !(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).BeastificationIsTransformed && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 20, "Physical")) {
			{
				// The tick counter is reset before the flag is set, so each new form counts from
				// 0.
				double _setval = 0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.beastificationTick = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BeastificationIsTransformed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Runs after both fields are written, so it is called with the transformed state
			// already stored.
			AttributeUpdateProcedure.execute(world, entity);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 600, 0, false, false));
		}
		// RenderTickingProcedure brings the player back to the stored spot after 200 ticks.
		if (Skill.equals("Clairvoyance") && ClairvoyanceUnlockedCheckProcedure.execute(entity) && !(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ClairvoyanceEnabled && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 15, "Physical")) {
			{
				// The cast position is stored one axis at a time, and each write calls
				// syncPlayerVariables on its own, so the position alone costs three syncs.
				double _setval = entity.m_20185_();
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.clairvoyanceX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20186_();
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.clairvoyanceY = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20189_();
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.clairvoyanceZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.clairvoyanceTick = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The flag is set last; while it stays true, the ClairvoyanceEnabled test blocks a
				// second cast.
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ClairvoyanceEnabled = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 300, 0, false, false));
		}
		// Writes no capability field; it only adds ONI_TRANSFORMATION and MANA_EXHAUST, each for
		// 600 ticks.
		if (Skill.equals("Oni Transformation") && OniTransformationUnlockedCheckProcedure.execute(entity) && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 20, "Physical")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.ONI_TRANSFORMATION.get(), 600, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 600, 0, false, false));
		}
		if (Skill.equals("Spirit Transformation") && SpiritTransformationUnlockedCheckProcedure.execute(entity) && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 10, "Physical")) {
			{
				// The new value is the inverse of the stored one, so the same cast both enters and
				// leaves the form, and each way costs 10 Physical.
				boolean _setval = !(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).PlayerSpiritFormEnabled;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSpiritFormEnabled = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Called after the flip in either direction.
			AttributeUpdateProcedure.execute(world, entity);
			// A 40-tick cooldown, the shortest in this method.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 40, 0, false, false));
		}
	}
}
