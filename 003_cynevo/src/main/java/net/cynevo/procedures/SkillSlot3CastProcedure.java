/*
 * Applies the same dispatch as the slot 2 and slot 4 classes, but forwards the value in
 * SkillSlot3. A call that passes the null check and the AMNESIA check tests each unlock flag in a
 * fixed order and calls the matching procedure. Six procedures with no flag check follow. Every
 * flag and the slot value come from a new capability lookup at the point of use, so a procedure
 * that changes the variables can affect the checks that come after it.
 */
package net.cynevo.procedures;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

/**
 * Has no fields; every call starts from the entity passed in.
 */
public class SkillSlot3CastProcedure {
	/**
	 * The coordinates pass straight through to the procedures that accept them; this method does
	 * no math with them.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// This return keeps the capability lookups below from running on a null entity.
		if (entity == null)
			return;
		// Only a living entity for which m_21023_ is true with the AMNESIA effect is stopped; a
		// non-living entity proceeds to the dispatch.
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) CynevoModMobEffects.AMNESIA.get()))) {
			// A missing capability is replaced by a new default PlayerVariables, so reads never
			// fail, but the flags then hold that object's starting values.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).HumaUnlock) {
				HumaBindOnKeyReleasedProcedure.execute(world, entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot3);
			}
			// Each flag gate stands alone, so an entity with several flags set fires several
			// procedures for one press of this slot.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).HasIceBrandArts) {
				IceBrandArtsAttackProcedure.execute(world, x, y, z, entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot3);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).HasHealingMagic) {
				HealingMagicAttackProcedure.execute(world, x, y, z, entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot3);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).HasOneBlowOneHundredFelled) {
				OneBlowOneHundredFelledAttackProcedure.execute(world, entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot3);
			}
			// The SkillSlot3 value is read again here rather than reused from an earlier lookup.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).HasMinya) {
				MinyaAttackProcedure.execute(world, entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot3);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).HasSpiritKnightMagic) {
				SpiritKnightAttackProcedure.execute(world, entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot3);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).HasDualMind) {
				// This call passes no world or coordinates, only the entity and SkillSlot3.
				DualMindAttackProcedure.execute(entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot3);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).HasTwofoldMagic) {
				TwofoldMagicAttackProcedure.execute(world, x, y, z, entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot3);
			}
			// These six calls have no guard in this method, so each one receives SkillSlot3
			// whenever the amnesia check passes.
			BasicSwordsmanshipSkillsProcedure.execute(world, entity,
					(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot3);
			GreatSpiritAttackProcedure.execute(world, x, y, z, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot3);
			SpecialMagicSkillsProcedure.execute(world, x, y, z, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot3);
			SpiritMagicSkillsProcedure.execute(world, x, y, z, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot3);
			AdvancedSwordsmanshipSkillsProcedure.execute(world, x, y, z, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot3);
			// Of the coordinates, only y is handed to AuthoritySkillsProcedure.
			AuthoritySkillsProcedure.execute(world, y, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot3);
		}
	}
}
