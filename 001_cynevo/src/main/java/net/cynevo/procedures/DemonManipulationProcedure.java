/*
 * Handles demon manipulation between a target and its source entity. If the target is not already
 * m_21824_, it gives the target to a player source and emits particles. If it is, it hands off to
 * GiveNpcOrdersProcedure.
 */
package net.cynevo.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class DemonManipulationProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
        if (entity == null || sourceentity == null)
            return;
        // Any entity that is not a TamableAnimal counts as false here. It gets particles but no
        // taming and no orders.
        if ((entity instanceof TamableAnimal _tamIsTamed ? _tamIsTamed.m_21824_() : false) == false) {
            if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
                _toTame.m_21828_(_owner);
            // The server spawns 10 particles spread by 2 on each axis, with speed 1.
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_123750_, x, y, z, 10, 2, 2, 2, 1);
        }
        // m_21824_ is re-read after the block above. If that block changed it, orders are given
        // within this same call.
        if ((entity instanceof TamableAnimal _tamIsTamed ? _tamIsTamed.m_21824_() : false) == true) {
            GiveNpcOrdersProcedure.execute(world, entity, sourceentity);
        }
    }
}
