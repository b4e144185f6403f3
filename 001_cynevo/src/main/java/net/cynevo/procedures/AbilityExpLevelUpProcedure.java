/*
 * Recomputes a player's ability levels from the exp and compatibility values stored in the mod's
 * player-variables capability, then calls SpellMasteryConditionProcedure. Every read falls back to
 * a new PlayerVariables instance when the capability is absent, while every write goes through
 * ifPresent and calls syncPlayerVariables straight away, so an entity without the capability gets
 * no writes. There are seven spell blocks and four authority blocks, and each one reads and writes
 * only its own fields.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class AbilityExpLevelUpProcedure {
	/**
	 * Brings every ability level up to date. A spell's level follows its exp: 1 below 1000, 2 from
	 * 1000, 3 from 3000 and 4 from 6000 (the Yin and Yang exp give the Shamak and Jiwald levels). An
	 * authority held at level 1 reaches level 2 once its compatibility is 50 or more.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any read or write, so SpellMasteryConditionProcedure is not
		// called either.
		if (entity == null)
			return;
		{
			// Each threshold test adds 1 when it is met, so the level is 1 plus the number of
			// thresholds reached. For example, FulaExp 3500 passes 1000 and 3000 but not 6000,
			// giving 1 + 1 + 1 + 0 = 3. Exp of 6000 or more caps the level at 4, and any exp below
			// 1000, negative values included, gives 1.
			double _setval = 1 + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FulaExp >= 1000 ? 1 : 0) + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FulaExp >= 3000 ? 1 : 0) + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FulaExp >= 6000 ? 1 : 0);
			// The spell level is overwritten on every call whatever it held before, so if the exp
			// has dropped below a threshold the level drops with it.
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FulaLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Same formula as the Fula block. For example, DonaExp 999 gives 1 and DonaExp 1000
			// gives 2.
			double _setval = 1 + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).DonaExp >= 1000 ? 1 : 0) + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).DonaExp >= 3000 ? 1 : 0) + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).DonaExp >= 6000 ? 1 : 0);
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DonaLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Same formula for ShihaExp. For example, exp 6000 reaches all three thresholds,
			// giving 4.
			double _setval = 1 + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ShihaExp >= 1000 ? 1 : 0) + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ShihaExp >= 3000 ? 1 : 0) + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ShihaExp >= 6000 ? 1 : 0);
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ShihaLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Same formula for GoaExp, giving a level from 1 to 4.
			double _setval = 1 + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GoaExp >= 1000 ? 1 : 0) + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GoaExp >= 3000 ? 1 : 0) + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GoaExp >= 6000 ? 1 : 0);
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GoaLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The exp field read here and the level field written differ in name. Changing either
			// side means editing this block, not just renaming a field.
			double _setval = 1 + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).YinExp >= 1000 ? 1 : 0) + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).YinExp >= 3000 ? 1 : 0) + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).YinExp >= 6000 ? 1 : 0);
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ShamakLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 1 + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).YangExp >= 1000 ? 1 : 0) + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).YangExp >= 3000 ? 1 : 0) + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).YangExp >= 6000 ? 1 : 0);
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.JiwaldLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Last spell block. Each spell block reads the capability afresh and calls
			// syncPlayerVariables on its own, so a full run makes seven syncs before the authority
			// checks.
			double _setval = 1 + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HumaExp >= 1000 ? 1 : 0) + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HumaExp >= 3000 ? 1 : 0) + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HumaExp >= 6000 ? 1 : 0);
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HumaLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// An authority moves only from exactly 1 to 2. A level of 0 stays 0, and a level of 2 or
		// more is never changed or lowered here. For example, compatibility 49 leaves the level at
		// 1, while 50 raises it to 2. Unlike the spell levels, authority levels are only ever
		// raised by this method.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothLevel == 1 && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothCompatibility >= 50) {
			double _setval = 2;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SlothLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Same rule for Greed: only a level of exactly 1 with compatibility of 50 or more becomes
		// 2.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GreedLevel == 1 && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GreedCompatibility >= 50) {
			double _setval = 2;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GreedLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Same rule for Gluttony, and again the level is never lowered.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyLevel == 1 && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyCompatibility >= 50) {
			double _setval = 2;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GluttonyLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Same rule for Wrath. Each authority that is raised adds one more syncPlayerVariables
		// call.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).WrathLevel == 1 && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).WrathCompatibility >= 50) {
			double _setval = 2;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WrathLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Called last, after every level write above, whether or not any level changed.
		SpellMasteryConditionProcedure.execute(entity);
	}
}
