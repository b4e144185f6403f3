/*
 * Opens the spirit magic menu for a server player and then, if the player holds at least one
 * contract, sets the selected spirit slot to 1 and syncs the player variables. The screen is
 * opened with the block position from the given coordinates. That position is both sent as extra
 * data and written into the buffer the menu is built from. The slot preselection is checked for
 * any non-null entity, not only server players.
 */
package net.cynevo.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.cynevo.network.CynevoModVariables;
import net.cynevo.world.inventory.SpiritMagicMenuMenu;

public class SpiritMagicMenuOpenProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only a ServerPlayer can be sent a screen; other entities skip straight to the contract
		// check.
		if (entity instanceof ServerPlayer) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(((ServerPlayer) entity), new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("SpiritMagicMenu");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new SpiritMagicMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		// Preselect the first spirit slot once the player has at least one contract
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ContractAmount >= 1)) {
			{
				double _setval = 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpiritMagicGUISelectedSlot = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
