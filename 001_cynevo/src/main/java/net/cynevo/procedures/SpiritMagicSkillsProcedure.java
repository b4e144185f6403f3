/*
 * Casts a spirit skill chosen by name for the given entity. It first records, for each of six
 * elements, whether any of the player's six slot elements names it. Then, unless the mana exhaust
 * effect is active, it matches Skill against "Spirit Fula", "Spirit Shiha", "Spirit Dona", "Spirit
 * Goa", "Spirit Shamak" and "Spirit Jiwald". For the matching name it asks
 * SpiritElementLevelCheckProcedure for that element's level and runs the element's attack
 * procedure. Only the Fula attack is passed the level; the others get the world, position and
 * entity.
 */
package net.cynevo.procedures;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

public class SpiritMagicSkillsProcedure {
	/**
	 * Skill must equal one of the six names exactly, including case and the "Spirit " prefix; any
	 * other string passes the scans and then triggers nothing. The checks are separate ifs, but
	 * since the names differ at most one runs.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String Skill) {
		// A null Skill is rejected here because the later equals calls are made on it.
		if (entity == null || Skill == null)
			return;
		// Locals are declared at 0 and reassigned their starting values just below; none of them
		// outlive this call.
		double spiritdamagemod = 0;
		double fulalevel = 0;
		double donalevel = 0;
		double shihalevel = 0;
		double goalevel = 0;
		double shamaklevel = 0;
		double jiwaldlevel = 0;
		// Each level starts at 0 and the damage modifier at 1 before the slot scans.
		spiritdamagemod = 1;
		fulalevel = 0;
		donalevel = 0;
		shihalevel = 0;
		goalevel = 0;
		shamaklevel = 0;
		jiwaldlevel = 0;
		// fulalevel becomes 1 when any slot element is exactly "Fula"; the or-chain stops at the
		// first match, so with SCS2Element "Fula" slots 3 to 6 are not read. Each read falls back
		// to a fresh PlayerVariables when the capability is absent.
		if ((((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS1Element).equals("Fula"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS2Element).equals("Fula"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS3Element).equals("Fula"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS4Element).equals("Fula"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS5Element).equals("Fula"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS6Element).equals("Fula"))) {
			fulalevel = 1;
		}
		// A slot contributes to at most one element, since its element string can equal only one
		// name; two slots both holding "Dona" still give just 1.
		if ((((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS1Element).equals("Dona"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS2Element).equals("Dona"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS3Element).equals("Dona"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS4Element).equals("Dona"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS5Element).equals("Dona"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS6Element).equals("Dona"))) {
			donalevel = 1;
		}
		// Same scan for "Shiha"; the result is a flag of 0 or 1, not a count.
		if ((((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS1Element).equals("Shiha"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS2Element).equals("Shiha"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS3Element).equals("Shiha"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS4Element).equals("Shiha"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS5Element).equals("Shiha"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS6Element).equals("Shiha"))) {
			shihalevel = 1;
		}
		// Same scan for "Goa".
		if ((((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS1Element).equals("Goa"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS2Element).equals("Goa"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS3Element).equals("Goa"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS4Element).equals("Goa"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS5Element).equals("Goa"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS6Element).equals("Goa"))) {
			goalevel = 1;
		}
		// Same scan for "Shamak".
		if ((((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS1Element).equals("Shamak"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS2Element).equals("Shamak"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS3Element).equals("Shamak"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS4Element).equals("Shamak"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS5Element).equals("Shamak"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS6Element).equals("Shamak"))) {
			shamaklevel = 1;
		}
		// Same scan for "Jiwald"; all six scans run before the mana check, whatever Skill names.
		if ((((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS1Element).equals("Jiwald"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS2Element).equals("Jiwald"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS3Element).equals("Jiwald"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS4Element).equals("Jiwald"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS5Element).equals("Jiwald"))
				|| (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS6Element).equals("Jiwald"))) {
			jiwaldlevel = 1;
		}
		// Spirit skills cannot be cast while mana is exhausted
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_((MobEffect) CynevoModMobEffects.MANA_EXHAUST.get())) == false) {
			if (Skill.equals("Spirit Fula")) {
				// The flag from the scan is replaced by the level the check procedure returns,
				// cast to double, and that level is what the Fula attack receives.
				fulalevel = (double) SpiritElementLevelCheckProcedure.execute(world, entity, "Fula");
				SpiritFulaAttackProcedure.execute(world, x, y, z, entity, fulalevel);
			}
			if (Skill.equals("Spirit Shiha")) {
				// Shiha's level is looked up in the same way, but SpiritShihaAttackProcedure is
				// called without it, as are the Dona, Goa, Shamak and Jiwald attacks below.
				shihalevel = (double) SpiritElementLevelCheckProcedure.execute(world, entity, "Shiha");
				SpiritShihaAttackProcedure.execute(world, x, y, z, entity);
			}
			if (Skill.equals("Spirit Dona")) {
				donalevel = (double) SpiritElementLevelCheckProcedure.execute(world, entity, "Dona");
				SpiritDonaAttackProcedure.execute(world, x, y, z, entity);
			}
			if (Skill.equals("Spirit Goa")) {
				goalevel = (double) SpiritElementLevelCheckProcedure.execute(world, entity, "Goa");
				SpiritGoaAttackProcedure.execute(world, x, y, z, entity);
			}
			if (Skill.equals("Spirit Shamak")) {
				shamaklevel = (double) SpiritElementLevelCheckProcedure.execute(world, entity, "Shamak");
				SpiritShamakAttackProcedure.execute(world, x, y, z, entity);
			}
			if (Skill.equals("Spirit Jiwald")) {
				jiwaldlevel = (double) SpiritElementLevelCheckProcedure.execute(world, entity, "Jiwald");
				// Jiwald is the last check; the method returns nothing, so callers see only the
				// attack procedures' effects.
				SpiritJiwaldAttackProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
