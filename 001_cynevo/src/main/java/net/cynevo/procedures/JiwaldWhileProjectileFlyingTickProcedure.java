/*
 * Runs at the projectile's position on each flight tick. It adds one f_123815_ particle through
 * m_7106_ with the trailing values 0, 1, 0. On a ServerLevel it also calls m_8767_ with the same
 * particle and the values 200, 0.2, 0.2, 0.2, 0.
 */
package net.cynevo.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class JiwaldWhileProjectileFlyingTickProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        world.m_7106_(ParticleTypes.f_123815_, x, y, z, 0, 1, 0);
        if (world instanceof ServerLevel _level)
            _level.m_8767_(ParticleTypes.f_123815_, x, y, z, (int) 200, 0.2, 0.2, 0.2, 0);
    }
}
