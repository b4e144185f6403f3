/*
 * Returns false when the world is a Level whose m_46461_ check holds and the entity is not a
 * TamableAnimal passing m_21824_; in every other case it returns true, including when the world is
 * not a Level.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class CapellaAIAttackAtNightProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		if (world instanceof Level _level)
			if (_level.m_46461_() && !(entity instanceof TamableAnimal _tamIsTame42 && _tamIsTame42.m_21824_())) {
				return false;
			}
		return true;
	}
}
