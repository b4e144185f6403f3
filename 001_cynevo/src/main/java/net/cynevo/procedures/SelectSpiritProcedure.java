/*
 * Turns the player into a Spirit (Race 2.0) with fixed stats: 20 base max mana, 100 mana regen and
 * 25 max corruption. It grants the cynevo:a_good_choice_i_suppose advancement to server players.
 * It then runs the same attribute, HP and elemental follow-ups as the Oni selection. Unlike the
 * Oni path, no subrace or starter spell is read.
 */
package net.cynevo.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class SelectSpiritProcedure {
	/**
	 * Returns early on a null entity. Each ifPresent write is skipped when the capability is
	 * absent.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.m_6915_();
		{
			double _setval = 2.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 20.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.baseMaxMana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 100.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ManaRegen = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// When m_8193_ on the progress is false, every criterion name from m_8219_ is passed to
		// m_135988_.
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:a_good_choice_i_suppose"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_())
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
		}
		{
			double _setval = 25.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MaxCorruption = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// These are called after MaxCorruption is set, so all Spirit values are in place before
		// they run.
		AttributeUpdateProcedure.execute(world, entity);
		SetHPOnSpawnProcedure.execute(world, entity);
		ElementalChosenProcedure.execute(entity);
	}
}
