/*
 * Passes the world, y, entity and skill name unchanged to SlothSkillsProcedure, doing nothing when
 * the entity or the skill name is null.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AuthoritySkillsProcedure {
	public static void execute(LevelAccessor world, double y, Entity entity, String Skill) {
		if (entity == null || Skill == null)
			return;
		SlothSkillsProcedure.execute(world, y, entity, Skill);
	}
}
