/*
 * Unlocks the Mana Drain Slash advanced weapon, stored as ManadrainSlashAdvWeaponUnlocked, when it
 * is still locked, Valor is at least 25 and SwordPower is at least 2000. It then deducts 25 Valor,
 * syncs each change and grants server players cynevo:advanced_swordsman.
 */
package net.cynevo.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class LearnManaDrainSlashProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The bounds are inclusive: Valor of exactly 25 and SwordPower of exactly 2000 qualify.
		if (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ManadrainSlashAdvWeaponUnlocked
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Valor >= 25
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower >= 2000) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ManadrainSlashAdvWeaponUnlocked = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The new Valor is computed from the value read on this line, e.g. 30 minus 25
				// leaves 5.
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Valor - 25;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Valor = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Entities that are not server players still get the unlock and pay the Valor cost,
			// but receive no advancement.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:advanced_swordsman"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
