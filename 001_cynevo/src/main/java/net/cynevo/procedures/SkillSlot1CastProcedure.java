/*
 * Casts the skill bound to the player's SkillSlot1 by passing that slot value to the handler of
 * each skill family the player has. Each Has or Unlock flag gates exactly one handler, and the
 * last four handlers are called with no flag check. Every handler that is called receives the same
 * slot value, and the handlers themselves decide whether they act on it. Nothing runs while the
 * entity has AMNESIA.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

public class SkillSlot1CastProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// While AMNESIA is active it blocks every cast through this slot; an entity that is not
		// living is never blocked by it.
		if (!(entity instanceof LivingEntity && ((LivingEntity) entity).m_21023_((CynevoModMobEffects.AMNESIA.get())))) {
			// The handlers are called in this fixed order. Each flag and slot read queries the
			// capability again rather than caching it, so a handler that changes the stored
			// variables affects the checks that come after it.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HumaUnlock) {
				HumaBindOnKeyReleasedProcedure.execute(world, entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot1);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasIceBrandArts) {
				IceBrandArtsAttackProcedure.execute(world, x, y, z, entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot1);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasHealingMagic) {
				HealingMagicAttackProcedure.execute(world, x, y, z, entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot1);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasOneBlowOneHundredFelled) {
				OneBlowOneHundredFelledAttackProcedure.execute(world, entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot1);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasMinya) {
				MinyaAttackProcedure.execute(world, entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot1);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasSpiritKnightMagic) {
				SpiritKnightAttackProcedure.execute(world, entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot1);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasDualMind) {
				DualMindAttackProcedure.execute(entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot1);
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasTwofoldMagic) {
				TwofoldMagicAttackProcedure.execute(world, x, y, z, entity,
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot1);
			}
			// These four handlers get the slot value without any ownership flag, so they run on
			// every cast that passes the AMNESIA check.
			BasicSwordsmanshipSkillsProcedure.execute(entity,
					(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot1);
			GreatSpiritAttackProcedure.execute(world, x, y, z, entity,
					(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot1);
			SpecialMagicSkillsProcedure.execute(world, x, y, z, entity,
					(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot1);
			SpiritMagicSkillsProcedure.execute(world, x, y, z, entity,
					(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot1);
		}
	}
}
