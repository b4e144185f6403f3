/*
 * Handles the death of an entity slain by a source entity: it first runs the subordinate death
 * procedure, then may grant the killer a Lust factor, and finally works on the cynevo:lust_loses
 * advancement for a server-player killer. A death with a null entity or null source returns before
 * any of these steps.
 */
package net.cynevo.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class CapellaDiesProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		SubordinateEntityDiesProcedure.execute(entity);
		// A bewitched killer without a Lust factor may plunder one
		if ((sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).IsBewitched
				&& OneAuthorityRuleCheckPlunderingProcedure.execute(world, sourceentity, "Lust")) {
			if (!(sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).hasLust) {
				// Math.random() lies in [0, 1), so Formswap is chosen about 95% of the time and
				// Transconfiguration about 5%.
				if (Math.random() < 0.95) {
					{
						String _setval = "Formswap";
						sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.LustFactor = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else {
					{
						String _setval = "Transconfiguration";
						sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.LustFactor = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				}
				{
					// Setting hasLust after the factor is chosen makes later kills by the same
					// killer skip this branch, so the first factor is kept.
					boolean _setval = true;
					sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hasLust = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
		}
		// Runs whether or not a factor was granted; when the progress check is false, each
		// criterion name from the progress is passed to the player's advancement call.
		if (sourceentity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:lust_loses"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
	}
}
