/*
 * Teaches the Flow method when FlowMethodLevel is 0 and a Player's f_36078_ is at least 3. It then
 * calls m_6749_(-3), sets FlowMethodLevel to 1 and grants every remaining beginner_swordsman
 * criterion.
 */
package net.cynevo.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.cynevo.network.CynevoModVariables;

public class FlowIconClickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-Player counts as 0 here, so only a Player can pass. Once the level has been set to
		// 1, later clicks fail this first test.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 0
				&& (entity instanceof Player _plr2 ? _plr2.f_36078_ : 0) >= 3) {
			if (entity instanceof Player _player)
				_player.m_6749_(-3);
			{
				double _setval = 1.0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.FlowMethodLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Every remaining criterion of cynevo:beginner_swordsman is awarded, and this is
			// skipped when m_8193_ is already true.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_()
						.m_136041_(new ResourceLocation("cynevo:beginner_swordsman"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
