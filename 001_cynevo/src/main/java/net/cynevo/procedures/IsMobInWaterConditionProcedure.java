/*
 * Returns the result of m_20072_ for the entity as a condition; a null entity gives false.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;

public class IsMobInWaterConditionProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        if (entity.m_20072_() == true) {
            return true;
        }
        return false;
    }
}
