/*
 * Runs one miasma update for a bewitched player and does nothing for anyone else. It first
 * recomputes MaxCorruption from the seven sin compatibilities. It then adds a flat regeneration
 * amount chosen from the Sloth, Greed, Gluttony, Pride and Lust factor names, and finally clamps
 * Corruption down to the new maximum. Each read goes through a fresh capability lookup that falls
 * back to a default PlayerVariables. Writes happen only when the capability is present, and each
 * write calls syncPlayerVariables.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class MiasmaRegenProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Regeneration starts at zero, and each factor chain below adds at most one tier. The
		// largest possible gain per call is therefore 5 + 3 + 5 + 5 + 3 = 21.
		double miasmaRegeneration = 0;
		miasmaRegeneration = 0;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).IsBewitched) {
			// max miasma is the average of the seven sin compatibilities plus a base of 20
			{
				// Example: compatibilities summing to 70 give 70 / 7 + 20 = 30, and all zeros give
				// the floor of 20. The parentheses make the division apply to the full sum.
				double _setval = (((((((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).SlothCompatibility
						+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).GreedCompatibility)
						+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).GluttonyCompatibility)
						+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).PrideCompatibility)
						+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).LustCompatibility)
						+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).EnvyCompatibility)
						+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).WrathCompatibility) / 7 + 20;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaxCorruption = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The else-if chain makes the Sloth tiers exclusive. Invisible Providence gives 1,
			// Unseen Hand gives 2 and Veiled Force gives 5. Any other value, including a different
			// letter case, adds nothing.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SlothFactor.equals("Invisible Providence")) {
				miasmaRegeneration = miasmaRegeneration + 1;
			} else {
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).SlothFactor.equals("Unseen Hand")) {
					miasmaRegeneration = miasmaRegeneration + 2;
				} else {
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).SlothFactor.equals("Veiled Force")) {
						miasmaRegeneration = miasmaRegeneration + 5;
					}
				}
			}
			// Greed gives 2 for Cor Leonis or 3 for Lion's Heart; any other name adds nothing.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).GreedFactor.equals("Cor Leonis")) {
				miasmaRegeneration = miasmaRegeneration + 2;
			} else {
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).GreedFactor.equals("Lion's Heart")) {
					miasmaRegeneration = miasmaRegeneration + 3;
				}
			}
			// The Gluttony tiers are Witchbeast Creation 1, Eclipse 2 and Apastia 5.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
							.equals("Witchbeast Creation")) {
				miasmaRegeneration = miasmaRegeneration + 1;
			} else {
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor.equals("Eclipse")) {
					miasmaRegeneration = miasmaRegeneration + 2;
				} else {
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor.equals("Apastia")) {
						miasmaRegeneration = miasmaRegeneration + 5;
					}
				}
			}
			// The Pride tiers are Return By Death 2, Ten Commandments 3 and Judgement 5.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).PrideFactor.equals("Return By Death")) {
				miasmaRegeneration = miasmaRegeneration + 2;
			} else {
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).PrideFactor.equals("Ten Commandments")) {
					miasmaRegeneration = miasmaRegeneration + 3;
				} else {
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).PrideFactor.equals("Judgement")) {
						miasmaRegeneration = miasmaRegeneration + 5;
					}
				}
			}
			// Lust gives 1 for Formswap or 3 for Transconfiguration; the Envy and Wrath factors
			// are not consulted anywhere.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).LustFactor.equals("Formswap")) {
				miasmaRegeneration = miasmaRegeneration + 1;
			} else {
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).LustFactor.equals("Transconfiguration")) {
					miasmaRegeneration = miasmaRegeneration + 3;
				}
			}
			{
				// The full regeneration is added before any clamping. Corruption can therefore
				// briefly exceed MaxCorruption, and it is stored and synced at that value first.
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).Corruption + miasmaRegeneration;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Corruption = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This reads the stored values back, so the comparison sees both the regeneration just
			// added and the MaxCorruption computed earlier in this call.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).Corruption > (entity
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MaxCorruption) {
				{
					// This clamps Corruption to the maximum and syncs again. Example: with a max
					// of 30, corruption of 27 and regeneration of 5, the total of 32 is cut to 30.
					// A lowered maximum also pulls existing corruption down here.
					double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MaxCorruption;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Corruption = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
