/*
 * Sets a fresh compatibility for each of the seven sins, Sloth, Greed, Gluttony, Pride, Lust, Envy
 * and Wrath, scaling every roll by one bonus picked from the entity's subrace. Each value is
 * rolled on its own, written through the player-variables capability and synced separately, so one
 * call makes seven syncs. Earlier compatibilities are overwritten rather than added to, and when
 * the capability is absent every write is skipped.
 */
package net.cynevo.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class AuthorityCompatibilityChosenProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A subrace matching none of the names below leaves the bonus at 0, so all seven
		// compatibilities become 0.
		double RaceBonus = 0;
		RaceBonus = 0;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace
				.equals("Human")) {
			RaceBonus = 2;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace
				.equals("Spirit")) {
			RaceBonus = 1.5;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace
				.equals("Elf")) {
			RaceBonus = 1;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace
				.equals("Half Elf")) {
			RaceBonus = 1.25;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace
				.equals("Oni")) {
			RaceBonus = 0.75;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace
				.equals("Half Oni")) {
			RaceBonus = 1.25;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace
				.equals("One Horned Oni")) {
			RaceBonus = 0.75;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace
				.equals("One Horned Oni")) {
			RaceBonus = 0.75;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace
				.equals("Demi Human")) {
			RaceBonus = 1;
		}
		// Each sin's compatibility is rolled from 1 to 15 and scaled by the race bonus
		double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 15) * RaceBonus;
		// Example: a Human rolling 7 stores 7 * 2 = 14 for Sloth; with the range above a Human
		// spans 2 to 30 and an Oni 0.75 to 11.25.
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.SlothCompatibility = _setval;
			capability.syncPlayerVariables(entity);
		});
		// A new roll is drawn for each sin, so the seven values usually differ even though they
		// share the same bonus.
		double _setval15 = Mth.m_216271_(RandomSource.m_216327_(), 1, 15) * RaceBonus;
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.GreedCompatibility = _setval15;
			capability.syncPlayerVariables(entity);
		});
		double _setval30 = Mth.m_216271_(RandomSource.m_216327_(), 1, 15) * RaceBonus;
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.GluttonyCompatibility = _setval30;
			capability.syncPlayerVariables(entity);
		});
		double _setval45 = Mth.m_216271_(RandomSource.m_216327_(), 1, 15) * RaceBonus;
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PrideCompatibility = _setval45;
			capability.syncPlayerVariables(entity);
		});
		double _setval60 = Mth.m_216271_(RandomSource.m_216327_(), 1, 15) * RaceBonus;
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.LustCompatibility = _setval60;
			capability.syncPlayerVariables(entity);
		});
		double _setval75 = Mth.m_216271_(RandomSource.m_216327_(), 1, 15) * RaceBonus;
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.EnvyCompatibility = _setval75;
			capability.syncPlayerVariables(entity);
		});
		// Nothing here clamps the results, unlike the aspect procedures that cap their
		// compatibility at 100.
		double _setval90 = Mth.m_216271_(RandomSource.m_216327_(), 1, 15) * RaceBonus;
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.WrathCompatibility = _setval90;
			capability.syncPlayerVariables(entity);
		});
	}
}
