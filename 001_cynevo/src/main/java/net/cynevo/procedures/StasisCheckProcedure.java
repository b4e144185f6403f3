/*
 * Puts an entity into STASIS at amplifier 1 for 600 ticks, which is 30 seconds at 20 ticks per
 * second, but only when the persistent flags Forgotten and LostMemories both test true.
 */
package net.cynevo.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.cynevo.init.CynevoModMobEffects;

public class StasisCheckProcedure {
	public static void execute(Entity target) {
		if (target == null)
			return;
		if (target.getPersistentData().m_128471_("Forgotten") && target.getPersistentData().m_128471_("LostMemories")) {
			if (target instanceof LivingEntity _livingEntity5 && !_livingEntity5.m_9236_().m_5776_())
				_livingEntity5.m_7292_(new MobEffectInstance(CynevoModMobEffects.STASIS.get(), 600, 1, false, false));
		}
	}
}
