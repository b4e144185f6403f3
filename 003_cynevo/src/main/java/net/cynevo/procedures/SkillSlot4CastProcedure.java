/*
 * Sends the skill stored in the SkillSlot4 field to every skill procedure that could act on it,
 * unless the entity is stopped by the AMNESIA check. Eight procedures each run only while their
 * own HumaUnlock or Has… flag is true. Six further procedures are called every time, in the listed
 * order. Because the capability is fetched again for each read, a change made to the variables by
 * one procedure is seen by every later check and argument in the same call.
 */
package net.cynevo.procedures;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

/**
 * This is a stateless entry point; the slot 2 and slot 3 classes differ from it only in the slot
 * field they read.
 */
public class SkillSlot4CastProcedure {
	/**
	 * The world, x, y and z values are forwarded only to callees whose signatures need them.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has no capability to query, so the method returns at once.
		if (entity == null)
			return;
		// The dispatch is blocked only when the entity is a LivingEntity and m_21023_ returns true
		// for the AMNESIA effect; any other entity passes this test.
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) CynevoModMobEffects.AMNESIA.get()))) {
			// orElse guarantees a PlayerVariables object even without the capability, so every
			// read below works with a new default instance in that case.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).HumaUnlock) {
				HumaBindOnKeyReleasedProcedure.execute(world, entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot4);
			}
			// These gates are not mutually exclusive; every flag that is set adds one more
			// procedure call with the same SkillSlot4 value.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).HasIceBrandArts) {
				IceBrandArtsAttackProcedure.execute(world, x, y, z, entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot4);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).HasHealingMagic) {
				HealingMagicAttackProcedure.execute(world, x, y, z, entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot4);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).HasOneBlowOneHundredFelled) {
				OneBlowOneHundredFelledAttackProcedure.execute(world, entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot4);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).HasMinya) {
				MinyaAttackProcedure.execute(world, entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot4);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).HasSpiritKnightMagic) {
				SpiritKnightAttackProcedure.execute(world, entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot4);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).HasDualMind) {
				// This call takes only the entity and the slot value, with no world or
				// coordinates.
				DualMindAttackProcedure.execute(entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot4);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).HasTwofoldMagic) {
				TwofoldMagicAttackProcedure.execute(world, x, y, z, entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot4);
			}
			// These calls have no flag check here, so they receive SkillSlot4 every time the
			// entity passes the amnesia check.
			BasicSwordsmanshipSkillsProcedure.execute(world, entity,
					(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot4);
			GreatSpiritAttackProcedure.execute(world, x, y, z, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot4);
			SpecialMagicSkillsProcedure.execute(world, x, y, z, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot4);
			SpiritMagicSkillsProcedure.execute(world, x, y, z, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot4);
			AdvancedSwordsmanshipSkillsProcedure.execute(world, x, y, z, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot4);
			// Only the y coordinate is passed to AuthoritySkillsProcedure; x and z are not.
			AuthoritySkillsProcedure.execute(world, y, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot4);
		}
	}
}
