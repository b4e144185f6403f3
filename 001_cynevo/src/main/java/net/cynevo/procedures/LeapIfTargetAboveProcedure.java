/*
 * Returns true only when the entity is a Mob whose m_5448_ result is non-null and has a higher
 * m_20186_ than the entity's own; every other case gives false.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LeapIfTargetAboveProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        if (((entity instanceof Mob _mbEnt0 ? _mbEnt0.m_5448_() : null) != null) && (entity instanceof Mob _mbEnt1 ? _mbEnt1.m_5448_() : null).m_20186_() > entity.m_20186_()) {
            return true;
        }
        return false;
    }
}
