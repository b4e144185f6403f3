/*
 * Turns a right-click on a spirit entity into a spirit contract that is registered under the name
 * "Shiha". The clicker needs spirit affinity and a pyroxene crystal in hand, plus either zero
 * contracts or gathering spirits with no more than five. On success, one crystal is taken and
 * ContractAmount is incremented in the player capability. The spirit is discarded server-side, and
 * an experience level plus advancements are awarded. Reads use a default PlayerVariables when the
 * capability is missing.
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

public class HumaSpiritRightClickProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Example: with HasGatheringSpirits false, only ContractAmount 0 qualifies; with it true,
		// counts 0 through 5 qualify, and 6 is refused.
		if ((sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritAffinity
				&& (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == CynevoModItems.PYROXENE_CRYSTAL.get()
						&& ((sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ContractAmount == 0.0
								|| (((sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasGatheringSpirits
										&& (sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ContractAmount <= 5.0))))) {
			SpiritContractPersonalitySetProcedure.execute(world, sourceentity, entity, "Shiha");
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack((CynevoModItems.PYROXENE_CRYSTAL.get()));
				{
					final Predicate<ItemStack> _stkpred = stkprop -> _setstack.m_41720_() == stkprop.m_41720_();
					// Only one item whose type equals the crystal's is removed, because of the
					// count argument 1.
					_player.m_150109_().m_36022_(_stkpred, 1, _player.f_36095_.m_39730_());
				}
			}
			{
				// Because ifPresent guards the write, a missing capability leaves ContractAmount
				// and the sync untouched.
				var _setval = (sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ContractAmount + 1.0;
				sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ContractAmount = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// Discarding happens only on the server side of the spirit's world.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// reward one experience level
			if (sourceentity instanceof Player _player)
				_player.m_6756_(1);
			if (sourceentity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:first_contract"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Once completed, the advancement is not re-awarded on later contracts.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			// Read after the increment, so a value of 6 marks the sixth contract, the last one the
			// gate permits.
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
