/*
 * Adds 50 to the entity's Mana and syncs it, then removes MANA_EXHAUST from living entities. No
 * upper limit is applied here.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

public class BoccoCakePlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			final double _setval = ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).Mana + 50);
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The effect is removed even if the capability was missing and Mana was left unchanged.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(CynevoModMobEffects.MANA_EXHAUST.get());
	}
}
