/*
 * Whenever a tamed great spirit is hurt, its current health is copied into its owner's
 * GreatSpiritHP player variable, but only when the owner is one of the world's players.
 */
package net.cynevo.procedures;

import java.util.ArrayList;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class GreatSpiritEntityIsHurtProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean OwnerInWorld = false;
		if ((entity instanceof TamableAnimal _tamIsTamedBy && _tamIsTamedBy.m_21824_())) {
			// Iterates a copy of the player list; OwnerInWorld stays false for untamed spirits or
			// absent owners, and then nothing is written.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if ((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null) == entityiterator) {
					OwnerInWorld = true;
				}
			}
			if (OwnerInWorld) {
				{
					// The -1 fallback cannot occur here because a TamableAnimal is always a
					// LivingEntity.
					double _setval = ((entity instanceof LivingEntity _livEnt ? (float) _livEnt.m_21223_() : -1));
					(entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null).getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.GreatSpiritHP = _setval;
						capability.syncPlayerVariables(entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null);
					});
				}
			}
		}
	}
}
