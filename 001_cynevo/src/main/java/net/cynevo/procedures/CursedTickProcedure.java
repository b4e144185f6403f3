/*
 * Drains mana each call from an entity carrying the CURSED effect and damages it once mana is
 * spent. Non-players lose mana from persistent data and take heavier damage. Players lose mana
 * from the synced capability and take lighter damage.
 */
package net.cynevo.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

public class CursedTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Nothing happens unless the entity is living and has CURSED. Other entities fall through
		// untouched.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(CynevoModMobEffects.CURSED.get()) : false) == true) {
			if (!(entity instanceof Player)) {
				// Non-player entities keep their mana in persistent data
				entity.getPersistentData().m_128347_("Mana", entity.getPersistentData().m_128459_("Mana")
						- ((entity instanceof LivingEntity _livEnt
								&& _livEnt.m_21023_(CynevoModMobEffects.CURSED.get())
										? _livEnt.m_21124_(CynevoModMobEffects.CURSED.get()).m_19564_()
										: 0) * 6 + 3));
				// Damage repeats on every call while stored Mana stays at zero or below, because
				// nothing here refills it.
				if (entity.getPersistentData().m_128459_("Mana") <= 0) {
					entity.m_6469_(new DamageSource(
							world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 10);
				}
			} else {
				// The player drain is m_19564_ × 3 + 1, so a value of 1 removes 4. The trailing ×
				// 1 leaves the amount unchanged.
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables()).Mana)
						- ((entity instanceof LivingEntity _livEnt
								&& _livEnt.m_21023_(CynevoModMobEffects.CURSED.get())
										? _livEnt.m_21124_(CynevoModMobEffects.CURSED.get()).m_19564_()
										: 0) * 3 + 1) * 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Mana = _setval;
							capability.syncPlayerVariables(entity);
						});
				// Mana is re-read after the write above. Without the capability, the check reads a
				// fresh PlayerVariables instead.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables()).Mana) <= 0) {
					entity.m_6469_(new DamageSource(
							world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 5);
				}
			}
		}
	}
}
