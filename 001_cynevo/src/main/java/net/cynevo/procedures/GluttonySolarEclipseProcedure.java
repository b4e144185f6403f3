/*
 * Toggles the player's eclipse form and recomputes attributes afterwards. Switching the form on
 * adds corruption and applies a witch scent effect. Switching it off only flips the flag:
 * corruption and the effect stay as they are. AttributeUpdateProcedure runs in both cases, so it
 * sees the new flag.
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
		// The new value is the negation of the stored flag, so each call flips the state.
		boolean _setval = !((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).EclipseFormEnabled);
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.EclipseFormEnabled = _setval;
			capability.syncPlayerVariables(entity);
		});
		// This reads back the flag just written, so the branch runs only when the form was
		// switched on by this call.
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).EclipseFormEnabled)) {
			{
				// For example, corruption 10 becomes 16.
				double _setval2 = ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Corruption + 6);
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Corruption = _setval2;
					capability.syncPlayerVariables(entity);
				});
			}
			// The effect lasts 1000 ticks at amplifier 0, marked ambient and with visibility off,
			// and is applied on the server side only.
			if (!entity.m_9236_().m_5776_() && entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.WITCH_SCENT.get(), 1000, 0, true, false));
		}
		AttributeUpdateProcedure.execute(world, entity);
	}
}
