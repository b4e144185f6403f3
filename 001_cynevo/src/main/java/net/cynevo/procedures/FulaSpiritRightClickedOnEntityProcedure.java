/*
 * Handles a right-click on a Fula spirit and turns it into a contract for the clicking entity when
 * the conditions hold. On success it sets the contract personality, takes one pyroxene crystal,
 * raises ContractAmount by one, removes the spirit and grants advancements.
 */
package net.cynevo.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.cynevo.init.CynevoModItems;
import net.cynevo.network.CynevoModVariables;

public class FulaSpiritRightClickedOnEntityProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Requires SpiritAffinity and a pyroxene crystal in the item slot read from a living
		// source. The first contract needs ContractAmount 0; later ones need HasGatheringSpirits
		// and at most 5 contracts. For example, 5 with gathering passes, while 6, or 1 without
		// gathering, fails.
		if ((sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritAffinity
				&& ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == CynevoModItems.PYROXENE_CRYSTAL.get()
						&& ((sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ContractAmount == 0
								|| ((sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasGatheringSpirits
										&& (sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ContractAmount <= 5)))) {
			SpiritContractPersonalitySetProcedure.execute(sourceentity.m_9236_(), sourceentity, entity, ("Fula"));
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CynevoModItems.PYROXENE_CRYSTAL.get());
				// The predicate matches the crystal's item and the count is 1, so only one crystal
				// is targeted.
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				// The new count is computed before the lambda, which needs an effectively final
				// value, and is then synced after being stored.
				double _setval = (sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ContractAmount + 1;
				sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ContractAmount = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// The spirit is only removed when m_5776_ on its level is false.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			if (sourceentity instanceof Player _player)
				_player.m_6756_(1);
			if (sourceentity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:first_contract"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Awards each criterion string from m_8219_, but only while the progress reports
				// the advancement as not done.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			// This runs after the increment, so it fires exactly when a contract made at 5 brings
			// the count to 6.
			if ((sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ContractAmount == 6) {
				if (sourceentity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:spirit_gatherer"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		}
	}
}
