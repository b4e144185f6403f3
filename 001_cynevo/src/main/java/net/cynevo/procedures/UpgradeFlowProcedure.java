/*
 * Raises a player's flow method by one tier when the player meets that tier's sword power and
 * fusion point thresholds, and charges the fusion points. The if/else-if chain keys on the current
 * FlowMethodLevel, so one call moves it at most one step, from 0 up to 6. Each read falls back to
 * a fresh PlayerVariables when the capability is absent. Every write goes through ifPresent, so an
 * entity without the capability is left unchanged. The steps to levels 1, 4 and 6 also grant an
 * advancement to server players.
 */
package net.cynevo.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class UpgradeFlowProcedure {
	/**
	 * Tier table as coded, as level change, then sword power needed, then fusion cost: 0 to 1
	 * needs at least 0 and costs 1; 1 to 2 needs 500 and costs 2; 2 to 3 needs 1000 and costs 5; 3
	 * to 4 needs 2000 and costs 10; 4 to 5 needs 4000 and costs 25; 5 to 6 needs 4000, costs 50
	 * and also needs Race equal to 1. A level of 6 or above, or any non-whole level, matches no
	 * branch, so nothing happens.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Fusion points equal to the cost are enough and leave zero. For example, level 0 with 1.0
		// point becomes level 1 with 0 points. A negative SwordPower fails even this first check.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 0
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower >= 0
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FusionPoints >= 1.0) {
			{
				// Each write sits in its own block so the name _setval can be reused. The value
				// has to be a separate local because the lambda can only capture an effectively
				// final variable.
				double _setval = 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowMethodLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The new total is read fresh after the level write and then stored, so 3 points
				// at tier 0 leave 2. Each write syncs on its own, so one upgrade sends two syncs.
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FusionPoints - 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FusionPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only a ServerPlayer gets the advancement; other entities still get the level change.
			// The id is resolved through the player's server, and the criteria loop runs only when
			// _ap.m_8193_() is false.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:beginner_swordsman"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 1
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower >= 500
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FusionPoints >= 2.0) {
			{
				// Worked case: level 1 with 600 sword power and 4.5 points becomes level 2 with
				// 2.5 points. With 1.5 points this branch fails, and no later branch can match
				// level 1 either.
				double _setval = 2;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowMethodLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FusionPoints - 2;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FusionPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 2
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower >= 1000
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FusionPoints >= 5.0) {
			{
				// Going from level 2 to 3 costs 5 points and needs 1000 sword power; this step
				// grants no advancement.
				double _setval = 3;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowMethodLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FusionPoints - 5;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FusionPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 3
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower >= 2000
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FusionPoints >= 10.0) {
			{
				// Going from level 3 to 4 needs 2000 sword power and charges 10 points. It is the
				// second step that grants an advancement.
				double _setval = 4;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowMethodLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FusionPoints - 10;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FusionPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:sword_demon"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 4
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower >= 4000
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FusionPoints >= 25.0) {
			{
				// Going from level 4 to 5 needs 4000 sword power and 25 points.
				double _setval = 5;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowMethodLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FusionPoints - 25;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FusionPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 5
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower >= 4000
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FusionPoints >= 50.0
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Race == 1) {
			{
				// On top of 4000 sword power and 50 points, this last step needs Race to equal 1.
				// Any other race stays at level 5 however many points it holds.
				double _setval = 6;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowMethodLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Example: 62 points leave 12 after the 50-point charge.
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FusionPoints - 50;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FusionPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The final advancement is granted with the same loop as the earlier two.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:heavenly_sword"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
