package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;

public class CentaurAggressionCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		double maxSpeed = 0;
		maxSpeed = (double) 0.1;
		// The neutrality check comes first and overrides any movement.
		if (GluttonyUserMabeastNeutralProcedure.execute(entity)) {
			return false;
		}
		// The centaur is aggressive when m_6144_() is false and the x or z speed in either direction,
		// or the upward y velocity, exceeds 0.1.
		if (!entity.m_6144_() && ((Math.abs(entity.m_20184_().m_7096_()) > maxSpeed) || ((entity.m_20184_().m_7098_()) > maxSpeed) || Math.abs(entity.m_20184_().m_7094_()) > maxSpeed)) {
			return true;
		}
		return false;
	}
}
