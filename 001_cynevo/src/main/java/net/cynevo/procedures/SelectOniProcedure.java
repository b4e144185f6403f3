/*
 * Turns the player into an Oni (Race 4.0) and sets their mana and corruption stats from the stored
 * Subrace string. It also grants the cynevo:whos_rem advancement and gives a starter spell flag
 * chosen from StarterSpell. Each field is written through the player-variables capability and
 * synced on its own. The follow-up attribute, HP and elemental procedures then run after every
 * write.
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

public class SelectOniProcedure {
	/**
	 * Returns early on a null entity. If the entity has no player-variables capability, every
	 * ifPresent write below is skipped, while reads fall back to a fresh PlayerVariables.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.m_6915_();
		{
			// Race 4.0 is the Oni value here; Spirit uses 2.0, Human 1.0, and 0.0 is treated
			// elsewhere as no race chosen.
			double _setval = 4.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Only a ServerPlayer reaches this block. When m_8193_ on the progress is false, m_135988_
		// is called for every name returned by m_8219_ on the whos_rem advancement.
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:whos_rem"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_())
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
		}
		// Subrace is matched as an exact, case-sensitive string. "Oni" gives 60 max mana, 10 regen
		// and 15 corruption, and "One Horned Oni" gives 45, 10 and 15. Any other value, including
		// an empty one, gives 30, 20 and 25.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Oni")) {
			{
				double _setval = 60.0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseMaxMana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 10.0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ManaRegen = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 15.0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaxCorruption = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("One Horned Oni")) {
			{
				double _setval = 45.0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseMaxMana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 10.0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ManaRegen = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 15.0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaxCorruption = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// Fallback stats for a subrace that is neither "Oni" nor "One Horned Oni".
				double _setval = 30.0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseMaxMana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 20.0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ManaRegen = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 25.0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaxCorruption = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// HasOniTransformation is set to true whichever subrace branch ran.
			boolean _setval = true;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HasOniTransformation = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// A StarterSpell of exactly "Clairvoyance" sets HasClairvoyance; every other value,
		// including empty, sets HasBasicHealing instead.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).StarterSpell.equals("Clairvoyance")) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasClairvoyance = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasBasicHealing = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// These run last so they see the race, mana and corruption values written above.
		// SetHPOnSpawnProcedure calls AttributeUpdateProcedure again itself.
		AttributeUpdateProcedure.execute(world, entity);
		SetHPOnSpawnProcedure.execute(world, entity);
		ElementalChosenProcedure.execute(entity);
	}
}
