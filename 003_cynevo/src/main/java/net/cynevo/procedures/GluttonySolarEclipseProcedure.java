/*
 * Flips EclipseFormEnabled. When the form has just been switched on and the miasma check passes,
 * it applies Witch Scent, and it refreshes attributes in every case.
 */
package net.cynevo.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

public class GluttonySolarEclipseProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).EclipseFormEnabled == false;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EclipseFormEnabled = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The flag is flipped first, so switching off skips the cost check by short-circuit. If
		// the check fails while switching on, the form stays enabled without the effect.
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).EclipseFormEnabled) && MiasmaCostCheckProcedure.execute(entity, 15)) {
			// The effect lasts 1000 ticks at amplifier 0, with ambient true and visible false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.WITCH_SCENT.get(), 1000, 0, true, false));
		}
		AttributeUpdateProcedure.execute(world, entity);
	}
}
