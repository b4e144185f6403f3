/*
 * Grants the cynevo:spell_mastery advancement to a server-side player once any of six spell levels
 * reaches 4. The condition reads FulaLevel, DonaLevel, HumaLevel, GoaLevel, ShamakLevel and
 * JiwaldLevel from the player-variables capability. It then looks up the advancement by its id and
 * the player's progress on it before awarding criteria.
 */
package net.cynevo.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpellMasteryConditionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The inner grouping of the first three levels changes nothing, since every level is
		// joined by or, and the ServerPlayer test applies to the whole group. Example: HumaLevel 4
		// with all others 0 passes for a ServerPlayer, while an entity that is not a ServerPlayer
		// never passes.
		if ((((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).FulaLevel >= 4
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).DonaLevel >= 4 || (entity
								.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).HumaLevel >= 4)
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).GoaLevel >= 4
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).ShamakLevel >= 4
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).JiwaldLevel >= 4)
				&& entity instanceof ServerPlayer _player) {
			// Awards each listed criterion of cynevo:spell_mastery. This is skipped once the
			// progress check passes, so repeat calls grant nothing new.
			Advancement _adv = _player.f_8924_.m_129889_()
					.m_136041_(new ResourceLocation("cynevo:spell_mastery"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_())
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
		}
	}
}
