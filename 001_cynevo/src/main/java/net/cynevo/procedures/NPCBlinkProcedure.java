package net.cynevo.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class NPCBlinkProcedure {
	/**
	 * The NPC form of the Blink weapon art: the mob vanishes in a puff and reappears two blocks
	 * behind its target, facing the same way.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity target = null;
		target = entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null;
		if (target != null) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123746_, x, y + 1, z, 10, 0.3, 0.5, 0.3, 0);
			entity.m_6021_(target.m_20185_() - target.m_20154_().f_82479_ * 2, target.m_20186_(), target.m_20189_() - target.m_20154_().f_82481_ * 2);
			entity.m_146922_(target.m_146908_());
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123746_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 10, 0.3, 0.5, 0.3, 0);
		}
	}
}
