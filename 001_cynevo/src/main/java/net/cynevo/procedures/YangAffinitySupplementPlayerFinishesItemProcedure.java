/*
 * Runs when the Yang supplement is finished. While the shared cookie counter and Yang affinity are
 * under their caps, it raises both by one and then completes the stats_in_a_cookie advancement for
 * a server player. A null entity or a capped player gets nothing, not even the advancement.
 */
package net.cynevo.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class YangAffinitySupplementPlayerFinishesItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// ElementalAffinityCookiesEaten is shared with the Yin supplement, so the two items
		// together stop once it reaches 6; a counter at 5 becomes 6 and the next item does
		// nothing.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ElementalAffinityCookiesEaten < 6
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).YangAffinityPoints < 10) {
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).YangAffinityPoints + 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.YangAffinityPoints = _setval;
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
				// This step is skipped when _ap.m_8193_() is true; otherwise each criterion from
				// _ap.m_8219_() is passed to m_135988_ for this advancement.
				if (!_ap.m_8193_()) {
					for (String _criterion : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, _criterion);
				}
			}
		}
	}
}
