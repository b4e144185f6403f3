/*
 * Unlocks the twofold-magic flag for an entity at a cost of 30 fusion points, provided it already
 * has the dual-mind flag. When it does, it also awards the first-advanced-magic advancement to
 * server-side players. The flag is written first and the points second, and each write syncs the
 * player variables on its own.
 */
package net.cynevo.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class FuseTwofoldMagicProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An entity without the capability is read through a fresh default PlayerVariables, so it
		// is judged on default values. A second run after success does nothing, because the flag
		// is then already true.
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasTwofoldMagic == false) && (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FusionPoints >= 30)
				&& ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasDualMind))) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasTwofoldMagic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Points are read again here and 30 is taken off, so 45 becomes 15. With 29 the
				// condition above fails and nothing changes.
				double _setval = ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FusionPoints - 30);
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FusionPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only a ServerPlayer gets the advancement; other entities still get both capability
			// writes above.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:first_advanced_magic"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// When the progress is not yet complete, each criterion it lists is awarded, which
				// finishes the advancement.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
