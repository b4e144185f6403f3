/*
 * Sends a skill-slot-1 cast to each skill family the entity has, passing every one the SkillSlot1
 * value from its player-variables capability. Nothing runs while the entity has the AMNESIA
 * effect. Eight families are called only when their own flag in the capability is set. Six more
 * are called on every cast that passes the amnesia check, in the fixed order shown.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

public class SkillSlot1CastProcedure {
	/**
	 * The x, y, z position goes only to the procedures whose signatures take it.
	 * AuthoritySkillsProcedure gets y alone, and DualMindAttackProcedure gets neither world nor
	 * position. A null entity returns at once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Amnesia blocks every dispatch below. A non-living entity cannot have the effect, so it
		// always passes this check.
		if (!(entity instanceof LivingEntity _livEnt14 && _livEnt14.hasEffect(CynevoModMobEffects.AMNESIA.get()))) {
			// Each flag is checked on its own rather than with else-if. An entity with several
			// flags set therefore reaches each matching procedure, in this order, with the same
			// slot value. A missing capability falls back to a fresh PlayerVariables with its
			// default flag values.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HumaUnlock) {
				HumaBindOnKeyReleasedProcedure.execute(world, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot1);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasIceBrandArts) {
				IceBrandArtsAttackProcedure.execute(world, x, y, z, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot1);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasHealingMagic) {
				HealingMagicAttackProcedure.execute(world, x, y, z, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot1);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasOneBlowOneHundredFelled) {
				OneBlowOneHundredFelledAttackProcedure.execute(world, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot1);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasMinya) {
				MinyaAttackProcedure.execute(world, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot1);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasSpiritKnightMagic) {
				SpiritKnightAttackProcedure.execute(world, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot1);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasDualMind) {
				DualMindAttackProcedure.execute(entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot1);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasTwofoldMagic) {
				TwofoldMagicAttackProcedure.execute(world, x, y, z, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot1);
			}
			// These six calls have no flag check here. Each one gets the slot value on every cast
			// that passes the amnesia check, after the flag-gated families above have run.
			BasicSwordsmanshipSkillsProcedure.execute(world, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot1);
			GreatSpiritAttackProcedure.execute(world, x, y, z, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot1);
			SpecialMagicSkillsProcedure.execute(world, x, y, z, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot1);
			SpiritMagicSkillsProcedure.execute(world, x, y, z, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot1);
			AdvancedSwordsmanshipSkillsProcedure.execute(world, x, y, z, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot1);
			AuthoritySkillsProcedure.execute(world, y, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot1);
		}
	}
}
