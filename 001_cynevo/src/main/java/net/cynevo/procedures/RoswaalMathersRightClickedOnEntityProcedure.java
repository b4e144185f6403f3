/*
 * Trades a Master Mana Crystal held by the clicking entity for one Tome of Wisdom and grants a
 * server player the cynevo:wisdom_seeker advancement.
 */
package net.cynevo.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.items.ItemHandlerHelper;
import net.cynevo.init.CynevoModBlocks;
import net.cynevo.init.CynevoModItems;

public class RoswaalMathersRightClickedOnEntityProcedure {
	public static void execute(Entity sourceentity, ItemStack itemstack) {
		if (sourceentity == null)
			return;
		// The crystal is matched by its block's item form. One is consumed before the player
		// check, so a non-player still loses it.
		if ((itemstack).m_41720_() == ((Block) CynevoModBlocks.MASTER_MANA_CRYSTAL.get()).m_5456_()) {
			(itemstack).m_41774_(1);
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack((ItemLike) CynevoModItems.TOME_OF_WISDOM.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if ((sourceentity) instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:wisdom_seeker"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Every remaining criterion is awarded only while the advancement is unfinished,
				// which completes it in one step.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
