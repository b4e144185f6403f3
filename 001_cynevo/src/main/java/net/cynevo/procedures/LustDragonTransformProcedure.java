/*
 * Toggles the Lust dragon form. It flips LustDragonTransform and adds 15 Corruption only when the
 * flip turned the form on. It applies WITCH_SCENT either way, then recomputes attributes through
 * AttributeUpdateProcedure.
 */
package net.cynevo.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

public class LustDragonTransformProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double transformroll = 0;
		Entity target = null;
		{
			// The flag is read from the capability, or from a default instance if none exists,
			// then negated and written back with a client sync.
			boolean _setval = !(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).LustDragonTransform;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.LustDragonTransform = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The flag is read again after the write, so this sees the new value. Example: off to on
		// with Corruption 20 gives 35, while on to off leaves it at 20.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).LustDragonTransform) {
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).Corruption + 15;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Corruption = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Added on every call, turning on or off: 1000 ticks, amplifier 0, ambient, no particles,
		// and only when m_5776_() is false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.WITCH_SCENT.get(), 1000, 0, true, false));
		// Runs last, so the attribute update sees both the toggled flag and the new Corruption.
		AttributeUpdateProcedure.execute(world, entity);
	}
}
