/*
 * Routes the skill held in the SkillSlot2 field to every skill procedure that might handle it, as
 * long as the entity is not blocked by the AMNESIA check. The player-variables capability is read
 * afresh for each check and each argument, so nothing is cached between the calls. Procedures
 * behind a Has… or HumaUnlock flag run only while that flag is set. The six calls at the end run
 * on every pass. Several procedures can therefore receive the same slot value in one call, always
 * in the listed order.
 */
package net.cynevo.procedures;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

/**
 * Holds no state; the two sibling classes repeat the same dispatch and differ only in which slot
 * field they forward.
 */
public class SkillSlot2CastProcedure {
	/**
	 * The x, y and z values are not used here; they are forwarded unchanged to the procedures
	 * whose signatures take them, and the entity is the one whose variables are read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Each later step dereferences the entity, so a null entity ends the call before anything
		// is dispatched.
		if (entity == null)
			return;
		// The whole dispatch is skipped only for a LivingEntity on which m_21023_ returns true for
		// the AMNESIA effect; an entity that is not a LivingEntity fails the pattern match, so the
		// negation lets it through.
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) CynevoModMobEffects.AMNESIA.get()))) {
			// When the entity lacks the capability, orElse supplies a fresh default
			// PlayerVariables, so each flag and SkillSlot2 fall back to that object's initial
			// values instead of throwing.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).HumaUnlock) {
				HumaBindOnKeyReleasedProcedure.execute(world, entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot2);
			}
			// These flag checks are independent ifs rather than else-ifs, so an entity with both
			// IceBrandArts and HealingMagic sends the same slot value to both procedures.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).HasIceBrandArts) {
				IceBrandArtsAttackProcedure.execute(world, x, y, z, entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot2);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).HasHealingMagic) {
				HealingMagicAttackProcedure.execute(world, x, y, z, entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot2);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).HasOneBlowOneHundredFelled) {
				OneBlowOneHundredFelledAttackProcedure.execute(world, entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot2);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).HasMinya) {
				MinyaAttackProcedure.execute(world, entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot2);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).HasSpiritKnightMagic) {
				SpiritKnightAttackProcedure.execute(world, entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot2);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).HasDualMind) {
				// DualMindAttackProcedure takes only the entity and the slot value, with no world
				// or position.
				DualMindAttackProcedure.execute(entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot2);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).HasTwofoldMagic) {
				TwofoldMagicAttackProcedure.execute(world, x, y, z, entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot2);
			}
			// From here on no flag is checked in this method, so these procedures receive
			// SkillSlot2 on every non-blocked call, even when no flag above is set.
			BasicSwordsmanshipSkillsProcedure.execute(world, entity,
					(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot2);
			GreatSpiritAttackProcedure.execute(world, x, y, z, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot2);
			SpecialMagicSkillsProcedure.execute(world, x, y, z, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot2);
			SpiritMagicSkillsProcedure.execute(world, x, y, z, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot2);
			AdvancedSwordsmanshipSkillsProcedure.execute(world, x, y, z, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot2);
			// AuthoritySkillsProcedure gets the world and only the y coordinate, not x or z.
			AuthoritySkillsProcedure.execute(world, y, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot2);
		}
	}
}
