/*
 * While fewer than 6 cookies have been eaten and Fire points are under 10, each call adds 1 to
 * both counters and syncs each change. It then awards the cynevo:stats_in_a_cookie advancement to
 * a ServerPlayer.
 */
package net.cynevo.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class FireAffinitySupplementPlayerFinishesItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both caps are checked before either counter changes. Cookies 5 and Fire 9 become 6 and
		// 10, and the next call does nothing. Once the cookie count reaches 6, calls do nothing
		// even with Fire below 10.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ElementalAffinityCookiesEaten < 6
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FireAffinityPoints < 10) {
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FireAffinityPoints + 1;
				// Without the capability, ifPresent skips the write, yet a ServerPlayer still gets
				// the advancement below.
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FireAffinityPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ElementalAffinityCookiesEaten + 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ElementalAffinityCookiesEaten = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:stats_in_a_cookie"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Each criterion left in m_8219_ is awarded, unless m_8193_ already reports the
				// progress as done.
				if (!_ap.m_8193_()) {
					for (String _criterion : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, _criterion);
				}
			}
		}
	}
}
