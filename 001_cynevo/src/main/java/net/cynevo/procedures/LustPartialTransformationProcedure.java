package net.cynevo.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

/**
 * Rolls a partial dragon transformation: it sets the wings, claw or tail flag, or on a roll of 4
 * clears all three. Every call also adds 5 Corruption and applies WITCH_SCENT, whatever the roll.
 */
public class LustPartialTransformationProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double transformroll = 0;
		// The upper bound passed to Mth.m_216271_ is 3 while none of the three flags is set, and 4
		// once any of them is set. Only the branch for 4 clears flags.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).LustPartialTransformWings == false
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).LustPartialTransformTail == false
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).LustPartialTransformClaw == false) {
			transformroll = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
		} else {
			transformroll = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
		}
		// Each value sets at most one flag. A roll for a part that is already set changes nothing
		// except the shared Corruption and effect steps below. Example: with wings set, a roll of
		// 2 makes claw true as well.
		if (transformroll == 1) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LustPartialTransformWings = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (transformroll == 2) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LustPartialTransformClaw = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (transformroll == 3) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LustPartialTransformTail = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Clears all three parts at once, which returns to the state where the bound is 3.
		if (transformroll == 4) {
			{
				boolean _setval = false;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LustPartialTransformTail = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LustPartialTransformClaw = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LustPartialTransformWings = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// Runs for every roll; for example, Corruption 40 becomes 45. With no capability
			// present the write is skipped.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).Corruption + 5;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Corruption = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Lasts 1000 ticks at amplifier 0, ambient and without particles; it is added only when
		// m_5776_() on the level is false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.WITCH_SCENT.get(), 1000, 0, true, false));
	}
}
