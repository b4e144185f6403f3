package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModGameRules;
import net.cynevo.network.CynevoModVariables;

public class OneAuthorityRuleCheckPlunderingProcedure {
	/**
	 * Like OneAuthorityRuleCheckProcedure, for an authority taken by killing its holder. The killer
	 * takes the authority from its owner, so with EXCLUSIVE_SINS on the killer is recorded as the
	 * new owner instead of being refused as in ExclusiveSinCheckProcedure.
	 */
	public static boolean execute(LevelAccessor world, Entity entity, String Authority) {
		if (!OneAuthorityRuleCheckProcedure.execute(world, entity, Authority))
			return false;
		if (world.m_6106_().m_5470_().m_46207_(CynevoModGameRules.EXCLUSIVE_SINS)) {
			CynevoModVariables.MapVariables _map = CynevoModVariables.MapVariables.get(world);
			if (Authority.equals("Sloth")) {
				_map.SlothAuthorityOwner = entity.m_20149_();
				_map.SlothOwned = true;
			} else if (Authority.equals("Greed")) {
				_map.GreedAuthorityOwner = entity.m_20149_();
				_map.GreedOwned = true;
			} else if (Authority.equals("Gluttony")) {
				_map.GluttonyAuthorityOwner = entity.m_20149_();
				_map.GluttonyOwned = true;
			} else if (Authority.equals("Wrath")) {
				_map.WrathAuthorityOwner = entity.m_20149_();
				_map.WrathOwned = true;
			} else if (Authority.equals("Lust")) {
				_map.LustAuthorityOwner = entity.m_20149_();
				_map.LustOwned = true;
			} else if (Authority.equals("Pride")) {
				_map.PrideAuthorityOwner = entity.m_20149_();
				_map.PrideOwned = true;
			}
			_map.syncData(world);
		}
		return true;
	}
}
