/*
 * Upgrades FlowMethodLevel from 3 to 4 when SwordPower is at least 1500 and the Player's f_36078_
 * is at least 15, passing -15 to m_6749_. It then processes the criteria of the cynevo:sword_demon
 * advancement for server-side players. Non-players read 0 for f_36078_ and never qualify.
 */
package net.cynevo.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.cynevo.network.CynevoModVariables;

public class EnhancedFlowPlusIconProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 3
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower >= 1500
				&& (entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 15) {
			if (entity instanceof Player _player)
				_player.m_6749_(-(int) (15));
			{
				double _setval = 4;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowMethodLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only a ServerPlayer reaches the advancement code. When m_8193_ reports false on its
			// progress, m_135988_ is called for every criterion name m_8219_ returns.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:sword_demon"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
