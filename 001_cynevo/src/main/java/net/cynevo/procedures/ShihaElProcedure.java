/*
 * Throws one SHIHA_SPEAR projectile from the caster along m_20154_, with no cost, cooldown or
 * damage scaling of its own.
 */
package net.cynevo.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModEntities;

public class ShihaElProcedure {
	/**
	 * El Shiha throws a water spear; ShihaSpearProjectileHitsLivingEntityProcedure deals its damage.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level) {
			Entity _shot = CynevoModEntities.SHIHA_SPEAR.get().m_20615_(_level);
			// Only a Projectile result is set up and spawned.
			if (_shot instanceof Projectile _projectile) {
				_projectile.m_5602_(entity);
				_projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
				// Speed argument 2.5, above the 2 that the Yin projectiles use.
				_projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2.5f, 0);
				// A fixed value of 1; no affinity or SP value reaches it.
				if (_projectile instanceof AbstractArrow _arrow)
					_arrow.m_36781_(1);
				_level.m_7967_(_projectile);
			}
		}
	}
}
