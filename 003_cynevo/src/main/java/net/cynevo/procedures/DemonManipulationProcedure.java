package net.cynevo.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class DemonManipulationProcedure {
	/**
	 * Entity is the target and sourceentity the one acting on it. Either being null makes this do
	 * nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if ((sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).hasDemonManipulation) {
			// Taming only happens when the source has hasDemonManipulation and the target is not already tame.
			// Particles appear even when the target is not tamable or the source is not a player.
			if (!(entity instanceof TamableAnimal _tamIsTamed && _tamIsTamed.m_21824_())) {
				if ((entity instanceof TamableAnimal _toTame)) {
					if ((sourceentity instanceof Player _owner))
						_toTame.m_21828_(_owner);
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123750_, x, y, z, (int) 10, 2, 2, 2, 1);
			}
		}
		// This runs after taming, so an animal tamed in this call gets orders at once.
		if (entity instanceof TamableAnimal _tamC && _tamC.m_21824_()) {
			GiveNpcOrdersProcedure.execute(world, entity, sourceentity);
		}
	}
}
