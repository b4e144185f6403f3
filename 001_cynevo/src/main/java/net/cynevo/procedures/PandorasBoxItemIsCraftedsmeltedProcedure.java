/*
 * Sets IsBewitched and syncs it for any entity with the capability. The advancement step runs only
 * for a ServerPlayer, so other entities get the flag but no advancement.
 */
package net.cynevo.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

/**
 * Marks the crafter as bewitched and grants the cynevo:bewitched advancement.
 */
public class PandorasBoxItemIsCraftedsmeltedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			final boolean _setval = true;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CynevoModVariables.PlayerVariables) capability).IsBewitched = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof ServerPlayer _serverPlayer) {
			// The advancement is looked up by its resource location in the server's advancement
			// list.
			Advancement _adv = _serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:bewitched"));
			AdvancementProgress _ap = _serverPlayer.m_8960_().m_135996_(_adv);
			// Nothing is awarded once the advancement is done. Otherwise, each criterion returned
			// by m_8219_ is awarded in turn.
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_serverPlayer.m_8960_().m_135988_(_adv, criteria);
			}
		}
	}
}
