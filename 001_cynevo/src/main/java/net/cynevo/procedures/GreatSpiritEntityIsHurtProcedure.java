/*
 * Keeps the owner's GreatSpiritHP in step with a tamed great spirit's current health. Untamed or
 * ownerless entities leave it unchanged.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.cynevo.network.CynevoModVariables;

public class GreatSpiritEntityIsHurtProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof TamableAnimal && (entity instanceof TamableAnimal _tamIsTamed ? _tamIsTamed.m_21824_() : false)) {
			// Health is read at the moment the procedure runs, not adjusted for any damage still
			// to be applied.
			double _setval = (entity instanceof LivingEntity _livExt ? _livExt.m_21223_() : -1);
			Entity _owner = (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null);
			if (_owner == null)
				return;
			_owner.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GreatSpiritHP = _setval;
				// The owner is fetched again here, and that player's variables are synced.
				capability.syncPlayerVariables((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null));
			});
		}
	}
}
