/*
 * Heals the caster by an amount that grows with Water affinity and WaterSP, and shows particles
 * above them on a server level.
 */
package net.cynevo.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class ShihaBasicProcedure {
	/**
	 * Basic Shiha heals the caster by 4 health, more with Water affinity and WaterSP.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The heal is 4 × (1 + 0.05 × affinity + 0.02 × SP), so 2 affinity and 5 SP give 4 × 1.2 =
		// 4.8.
		if (entity instanceof LivingEntity _healed)
			_healed.m_5634_((float) (4 * (1 + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).WaterAffinityPoints * 0.05 + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).WaterSP * 0.02)));
		// Particles need a ServerLevel; the heal above runs either way.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123795_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 5, 0.4, 0.4, 0.4, 0);
	}
}
