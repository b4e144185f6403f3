/*
 * Decides whether an entity may take one of six sin authorities, holding each sin to a single
 * owner per world while the EXCLUSIVE_SINS game rule is on. Each branch matches one exact,
 * case-sensitive name. With the rule off it grants without recording anything. With the rule on it
 * grants only if the sin is unclaimed or already held by this entity's m_20149_ value, then stores
 * the owner and flag in MapVariables and syncs. Any name outside the six, Envy included, returns
 * false.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModGameRules;
import net.cynevo.network.CynevoModVariables;

public class ExclusiveSinCheckProcedure {
	public static boolean execute(LevelAccessor world, Entity entity, String Authority) {
		// A null entity or name denies the request before any map data is read or written.
		if (entity == null || Authority == null)
			return false;
		if (Authority.equals("Sloth")) {
			if (!(world.m_6106_().m_5470_().m_46207_(CynevoModGameRules.EXCLUSIVE_SINS))) {
				return true;
			} else if (CynevoModVariables.MapVariables.get(world).SlothOwned == false || (CynevoModVariables.MapVariables.get(world).SlothAuthorityOwner).equals(entity.m_20149_())) {
				// Because the || short-circuits, the stored owner is compared only when SlothOwned
				// is already true. A repeat call by the current owner rewrites the same values and
				// still returns true.
				CynevoModVariables.MapVariables.get(world).SlothAuthorityOwner = entity.m_20149_();
				// syncData follows each of the two writes, so the owner is pushed first and the
				// owned flag second.
				CynevoModVariables.MapVariables.get(world).syncData(world);
				CynevoModVariables.MapVariables.get(world).SlothOwned = true;
				CynevoModVariables.MapVariables.get(world).syncData(world);
				return true;
			}
		}
		// A denied earlier branch falls through to here. Authority can equal only one name, so
		// every later test is false and control reaches the final return.
		if (Authority.equals("Greed")) {
			if (!(world.m_6106_().m_5470_().m_46207_(CynevoModGameRules.EXCLUSIVE_SINS))) {
				return true;
			} else if (CynevoModVariables.MapVariables.get(world).GreedOwned == false || (CynevoModVariables.MapVariables.get(world).GreedAuthorityOwner).equals(entity.m_20149_())) {
				CynevoModVariables.MapVariables.get(world).GreedAuthorityOwner = entity.m_20149_();
				CynevoModVariables.MapVariables.get(world).syncData(world);
				CynevoModVariables.MapVariables.get(world).GreedOwned = true;
				CynevoModVariables.MapVariables.get(world).syncData(world);
				return true;
			}
		}
		if (Authority.equals("Gluttony")) {
			if (!(world.m_6106_().m_5470_().m_46207_(CynevoModGameRules.EXCLUSIVE_SINS))) {
				return true;
			} else if (CynevoModVariables.MapVariables.get(world).GluttonyOwned == false
					|| (CynevoModVariables.MapVariables.get(world).GluttonyAuthorityOwner).equals(entity.m_20149_())) {
				CynevoModVariables.MapVariables.get(world).GluttonyAuthorityOwner = entity.m_20149_();
				CynevoModVariables.MapVariables.get(world).syncData(world);
				CynevoModVariables.MapVariables.get(world).GluttonyOwned = true;
				CynevoModVariables.MapVariables.get(world).syncData(world);
				return true;
			}
		}
		if (Authority.equals("Wrath")) {
			if (!(world.m_6106_().m_5470_().m_46207_(CynevoModGameRules.EXCLUSIVE_SINS))) {
				return true;
			} else if (CynevoModVariables.MapVariables.get(world).WrathOwned == false || (CynevoModVariables.MapVariables.get(world).WrathAuthorityOwner).equals(entity.m_20149_())) {
				CynevoModVariables.MapVariables.get(world).WrathAuthorityOwner = entity.m_20149_();
				CynevoModVariables.MapVariables.get(world).syncData(world);
				CynevoModVariables.MapVariables.get(world).WrathOwned = true;
				CynevoModVariables.MapVariables.get(world).syncData(world);
				return true;
			}
		}
		if (Authority.equals("Lust")) {
			if (!(world.m_6106_().m_5470_().m_46207_(CynevoModGameRules.EXCLUSIVE_SINS))) {
				return true;
			} else if (CynevoModVariables.MapVariables.get(world).LustOwned == false || (CynevoModVariables.MapVariables.get(world).LustAuthorityOwner).equals(entity.m_20149_())) {
				CynevoModVariables.MapVariables.get(world).LustAuthorityOwner = entity.m_20149_();
				CynevoModVariables.MapVariables.get(world).syncData(world);
				CynevoModVariables.MapVariables.get(world).LustOwned = true;
				CynevoModVariables.MapVariables.get(world).syncData(world);
				return true;
			}
		}
		if (Authority.equals("Pride")) {
			if (!(world.m_6106_().m_5470_().m_46207_(CynevoModGameRules.EXCLUSIVE_SINS))) {
				return true;
			} else if (CynevoModVariables.MapVariables.get(world).PrideOwned == false || (CynevoModVariables.MapVariables.get(world).PrideAuthorityOwner).equals(entity.m_20149_())) {
				CynevoModVariables.MapVariables.get(world).PrideAuthorityOwner = entity.m_20149_();
				CynevoModVariables.MapVariables.get(world).syncData(world);
				CynevoModVariables.MapVariables.get(world).PrideOwned = true;
				CynevoModVariables.MapVariables.get(world).syncData(world);
				return true;
			}
		}
		// Reached when the name is unknown, or when the rule is on and another entity holds the
		// sin; nothing is changed.
		return false;
	}
}
