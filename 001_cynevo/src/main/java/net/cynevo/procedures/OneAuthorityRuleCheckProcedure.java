/*
 * Decides whether an entity may take the authority named by Authority. When the ONE_AUTHORITY_ONLY
 * rule check yields false, any request passes. Otherwise the name selects one branch, and that
 * branch passes only if the entity's five other authority flags in its player variables are all
 * false. The requested authority's own flag is never read, so a player who already holds it still
 * passes. Names are matched case-sensitively with equals, and any name outside the six listed
 * falls through to false.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModGameRules;
import net.cynevo.network.CynevoModVariables;

public class OneAuthorityRuleCheckProcedure {
	public static boolean execute(LevelAccessor world, Entity entity, String Authority) {
		// A null entity or a null name fails the check before the world is consulted.
		if (entity == null || Authority == null)
			return false;
		// Only a false result from this chain, queried with ONE_AUTHORITY_ONLY, lets every request
		// through; a true result sends the request through the per-authority branches below.
		if (!world.m_6106_().m_5470_().m_46207_(CynevoModGameRules.ONE_AUTHORITY_ONLY)) {
			return true;
		} else if (Authority.equals("Sloth") && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasGreed == false
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasGluttony == false
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasWrath == false
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).hasLust == false
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).hasPride == false) {
			// Sloth branch: HasGreed, HasGluttony, HasWrath, hasLust and hasPride must all be
			// false. Each lookup falls back to a fresh default PlayerVariables if the capability
			// is missing.
			return true;
		} else if (Authority.equals("Greed") && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasSloth == false
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasGluttony == false
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasWrath == false
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).hasLust == false
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).hasPride == false) {
			// Greed branch. For example, with the rule on and HasSloth true, "Greed" skips this
			// return, matches no later name, and ends at false.
			return true;
		} else if (Authority.equals("Gluttony") && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasSloth == false
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasGreed == false
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasWrath == false
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).hasLust == false
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).hasPride == false) {
			// Gluttony branch, which requires Sloth, Greed, Wrath, Lust and Pride all unset.
			return true;
		} else if (Authority.equals("Wrath") && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasSloth == false
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasGreed == false
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasGluttony == false
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).hasLust == false
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).hasPride == false) {
			// Wrath branch, which requires Sloth, Greed, Gluttony, Lust and Pride all unset.
			return true;
		} else if (Authority.equals("Lust") && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasSloth == false
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasGreed == false
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasGluttony == false
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasWrath == false
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).hasPride == false) {
			// Lust branch; the flags are spelled with mixed case (hasLust, hasPride beside
			// HasSloth to HasWrath), so any edit must keep those exact names.
			return true;
		} else if (Authority.equals("Pride") && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasSloth == false
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasGreed == false
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasGluttony == false
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasWrath == false
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).hasLust == false) {
			// Pride branch, which requires the other five unset; hasPride itself is not checked
			// here.
			return true;
		}
		// Reached when the rule is on and either the name is unknown or another authority flag is
		// already set.
		return false;
	}
}
