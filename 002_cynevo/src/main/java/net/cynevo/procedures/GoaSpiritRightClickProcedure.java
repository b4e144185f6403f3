/*
 * Handles a player's right-click on a spirit entity to form a contract with it. When the clicker
 * has spirit affinity, holds a pyroxene crystal, and either has no contracts yet or has gathering
 * spirits with at most five, the spirit is handed to SpiritContractPersonalitySetProcedure with
 * the name "Goa". The procedure then consumes one crystal and raises ContractAmount by one. It
 * removes the spirit on the server and grants rewards. Every capability read falls back to a fresh
 * PlayerVariables when the capability is absent.
 */
package net.cynevo.procedures;

import java.util.function.Predicate;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModItems;
import net.cynevo.network.CynevoModVariables;

public class GoaSpiritRightClickProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Worked case: ContractAmount 0 passes whatever HasGatheringSpirits is; with
		// HasGatheringSpirits, 5 passes and 6 fails, so at most six contracts can be made this
		// way.
		if ((sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritAffinity
				&& (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == CynevoModItems.PYROXENE_CRYSTAL.get()
						&& ((sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ContractAmount == 0.0
								|| (((sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasGatheringSpirits
										&& (sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ContractAmount <= 5.0))))) {
			SpiritContractPersonalitySetProcedure.execute(world, sourceentity, entity, "Goa");
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack((CynevoModItems.PYROXENE_CRYSTAL.get()));
				{
					final Predicate<ItemStack> _stkpred = stkprop -> _setstack.m_41720_() == stkprop.m_41720_();
					// The predicate matches by item type only, and the count argument of 1 limits
					// removal to a single crystal.
					_player.m_150109_().m_36022_(_stkpred, 1, _player.f_36095_.m_39730_());
				}
			}
			{
				// The new value is computed before ifPresent, so a player without the capability
				// gets no write and no sync.
				var _setval = (sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ContractAmount + 1.0;
				sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ContractAmount = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// The spirit is discarded only when its world is not client-side.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// reward one experience level
			if (sourceentity instanceof Player _player)
				_player.m_6756_(1);
			if (sourceentity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:first_contract"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Awarding each remaining criterion completes the advancement, and the done check
				// keeps later contracts from awarding it again.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			// This re-reads the updated count, so 6 means this click took it from 5 to 6, the last
			// contract the gate above allows.
			if ((sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ContractAmount == 6.0) {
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
