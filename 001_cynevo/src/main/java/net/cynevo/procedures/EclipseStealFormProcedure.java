/*
 * Copies a mob's form onto a player. The direct source must be a Player and the other source's
 * type must be in the forge:eclipse_mobs tag. The type's registry path is then stored as the
 * player's eclipseformname, synced and logged.
 */
package net.cynevo.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;
import net.cynevo.CynevoMod;
import net.cynevo.network.CynevoModVariables;

public class EclipseStealFormProcedure {
	public static void execute(Entity immediatesourceentity, Entity sourceentity) {
		if (immediatesourceentity == null || sourceentity == null)
			return;
		// Both conditions must hold; a non-player direct source or an untagged type leaves every
		// variable unchanged.
		if (immediatesourceentity instanceof Player && sourceentity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:eclipse_mobs")))) {
			// The namespace and colon are dropped from the key, for example "cynevo:wolf"
			// becomes "wolf".
			String eclipseFormName = (ForgeRegistries.ENTITY_TYPES.getKey(sourceentity.m_6095_()).m_135815_());
			{
				final String _setval = eclipseFormName;
				immediatesourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.eclipseformname = _setval;
					capability.syncPlayerVariables(immediatesourceentity);
				});
			}
			// The log reads the value back, so with no capability it prints the field of a fresh
			// PlayerVariables instead of the path just computed.
			CynevoMod.LOGGER.info("RZ: Eclipse Form is " + ((immediatesourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).eclipseformname));
		}
	}
}
