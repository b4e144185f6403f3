/*
 * Handles a right-click on an entity by testing the stack that m_21205_ returns for the clicking
 * entity against two items. The first item is exchanged for a DONA_TEA item entity dropped at x,
 * y, z. The second sets CompletedTrial in the player variables and then works through the
 * cynevo:trial_complete advancement. Each match calls m_41774_(1) on the stack it tested.
 */
package net.cynevo.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModBlocks;
import net.cynevo.init.CynevoModItems;
import net.cynevo.network.CynevoModVariables;

public class EchidnaRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// The stack is fetched again for each test, and a non-living source falls back to
		// ItemStack.f_41583_, so it matches only if that constant's item does.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42590_) {
			(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			// Only a ServerLevel spawns the item; on any other LevelAccessor the m_41774_ call
			// above still runs but nothing drops.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.DONA_TEA.get()));
				entityToSpawn.m_32010_(1);
				_level.m_7967_(entityToSpawn);
			}
		}
		// This test runs after the first branch, so it sees the stack as that branch left it.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == CynevoModBlocks.MASTER_MANA_CRYSTAL.get().m_5456_()) {
			(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			{
				final boolean _setval = true;
				// Without the capability, ifPresent skips both the write and the sync, but the
				// advancement step below still runs.
				sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CompletedTrial = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			if (sourceentity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:trial_complete"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// When m_8193_ is false, every name from m_8219_ is passed to m_135988_; when it
				// is true, the loop is skipped.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
