/*
 * Dispatches a press of skill slot 2: unless the entity has the AMNESIA effect, it reads
 * SkillSlot2 from the PlayerVariables capability and hands it to each unlocked skill procedure in
 * a fixed order. After those, four more procedures always get the value. If several unlock flags
 * are set, one press fires several procedures. An entity without the capability falls back to a
 * newly built PlayerVariables, so its default values decide the flags.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

public class SkillSlot2CastProcedure {
	/**
	 * The coordinates go only to the procedures whose signatures take them. The SkillSlot2 value
	 * is always the last argument.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only a LivingEntity is checked for AMNESIA. Any other entity counts as unaffected and
		// goes on to cast. While the effect is present, nothing below runs.
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(CynevoModMobEffects.AMNESIA.get()) : false))) {
			// The checks are separate ifs, not else-ifs. A player with both HumaUnlock and
			// HasIceBrandArts sends the same slot value to both procedures, the Huma one first.
			// Every check and argument repeats the capability lookup rather than keeping one
			// PlayerVariables reference.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HumaUnlock == true) {
				HumaBindOnKeyReleasedProcedure.execute(world, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot2);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasIceBrandArts == true) {
				IceBrandArtsAttackProcedure.execute(world, x, y, z, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot2);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasHealingMagic == true) {
				HealingMagicAttackProcedure.execute(world, x, y, z, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot2);
			}
			// Some procedures take only world and entity. DualMindAttackProcedure takes only the
			// entity.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasOneBlowOneHundredFelled == true) {
				OneBlowOneHundredFelledAttackProcedure.execute(world, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot2);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasMinya == true) {
				MinyaAttackProcedure.execute(world, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot2);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasSpiritKnightMagic == true) {
				SpiritKnightAttackProcedure.execute(world, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot2);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasDualMind == true) {
				DualMindAttackProcedure.execute(entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot2);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasTwofoldMagic == true) {
				TwofoldMagicAttackProcedure.execute(world, x, y, z, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot2);
			}
			// These four calls have no unlock check here, so they receive the slot value on every
			// cast that passes the AMNESIA test.
			BasicSwordsmanshipSkillsProcedure.execute(entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot2);
			GreatSpiritAttackProcedure.execute(world, x, y, z, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot2);
			SpecialMagicSkillsProcedure.execute(world, x, y, z, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot2);
			// Runs last. Reordering these calls changes which procedure acts first on the same
			// press.
			SpiritMagicSkillsProcedure.execute(world, x, y, z, entity, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot2);
		}
	}
}
