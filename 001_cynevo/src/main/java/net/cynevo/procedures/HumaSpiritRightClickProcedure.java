/*
 * Handles a right-click on an entity by a spirit-affinity player holding a pyroxene crystal. When
 * the player's contract count allows it, the code runs the contract procedure with the fixed
 * personality "Shiha", takes one crystal, raises ContractAmount by one, removes the clicked entity
 * on the server and grants advancements. All of this state lives in the player-variables
 * capability, and each write is synced as soon as it is made.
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

public class HumaSpiritRightClickProcedure {
    /**
     * entity is the clicked entity and sourceentity is the clicker; if either is null the call
     * ends with nothing changed.
     */
    public static void execute(Entity entity, Entity sourceentity) {
        if (entity == null || sourceentity == null)
            return;
        // The gate needs SpiritAffinity, the crystal as the item from m_21205_ (a non-living
        // source is judged by ItemStack.f_41583_ instead), and either no contracts yet or
        // HasGatheringSpirits with at most five. With gathering spirits a count of 5 still passes
        // and becomes 6; without it only the first contract is possible. A missing capability is
        // read as a newly built PlayerVariables.
        if ((sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritAffinity 
                && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == CynevoModItems.PYROXENE_CRYSTAL.get() && ((sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ContractAmount == 0
                        || (sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasGatheringSpirits && (sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ContractAmount <= 5)) {
            // The contract procedure runs before the count is raised, so it sees the old
            // ContractAmount.
            SpiritContractPersonalitySetProcedure.execute(sourceentity, entity, "Shiha");
            if (sourceentity instanceof Player _player) {
                ItemStack _stktoremove = new ItemStack(CynevoModItems.PYROXENE_CRYSTAL.get());
                // Removes at most one item from the player's inventory, matching by item type
                // only.
                _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
            }
            {
                // The new count is computed from a read and then stored inside ifPresent, so
                // without the capability nothing is stored.
                double _setval = (sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ContractAmount + 1;
                sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.ContractAmount = _setval;
                    capability.syncPlayerVariables(sourceentity);
                });
            }
            // The clicked entity is removed only when its level is not client-side.
            if (!entity.m_9236_().m_5776_())
                entity.m_146870_();
            if (sourceentity instanceof Player _player)
                _player.m_6756_(1);
            if (sourceentity instanceof ServerPlayer _player) {
                // Awards every remaining criterion of first_contract, which completes it; the loop
                // is skipped once the advancement is done.
                Advancement _adv =  _player.f_8924_.m_129889_().m_136041_(new ResourceLocation(("cynevo:first_contract")));
                AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                if (!_ap.m_8193_())
                    for (String _criterion : _ap.m_8219_())
                        _player.m_8960_().m_135988_(_adv, _criterion);
            }
            // Only a count of exactly six, reachable only through the gathering-spirits branch,
            // awards spirit_gatherer.
            if ((sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ContractAmount == 6) {
                if (sourceentity instanceof ServerPlayer _player) {
                    Advancement _adv =  _player.f_8924_.m_129889_().m_136041_(new ResourceLocation(("cynevo:spirit_gatherer")));
                    AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                    if (!_ap.m_8193_())
                        for (String _criterion : _ap.m_8219_())
                            _player.m_8960_().m_135988_(_adv, _criterion);
                }
            }
        }
    }
}
