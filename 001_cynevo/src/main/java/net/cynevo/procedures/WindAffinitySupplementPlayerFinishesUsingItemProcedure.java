/*
 * Applies one use of a wind affinity item: while the player has eaten fewer than 6 elemental
 * affinity cookies and holds fewer than 10 wind affinity points, it adds one to each counter,
 * syncs each change, and then hands a server player the cynevo:stats_in_a_cookie advancement
 * criteria.
 */
package net.cynevo.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class WindAffinitySupplementPlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both caps are checked before either counter changes. Reads fall back to a fresh
		// PlayerVariables when the capability is absent, and the ifPresent writes below then do
		// nothing. Example: 5 cookies and 9 points become 6 and 10, after which every later use
		// fails this test.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).ElementalAffinityCookiesEaten < 6
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).WindAffinityPoints < 10) {
			{
				// Each counter is read, incremented and synced in its own block, so the client
				// gets two syncs per use.
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).WindAffinityPoints + 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WindAffinityPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).ElementalAffinityCookiesEaten + 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ElementalAffinityCookiesEaten = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only a ServerPlayer gets the cynevo:stats_in_a_cookie advancement criteria
			// handled, and only when the progress check is false.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:stats_in_a_cookie"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
