/*
 * Item that opens a menu screen through Forge's NetworkHooks when m_7203_ runs for a ServerPlayer,
 * and that forwards the player to PandorasBoxItemIsCraftedsmeltedProcedure from m_7836_. The
 * server builds PandorasBoxMenuMenu from a buffer it fills itself, while the lambda fills the
 * buffer Forge sends to the client; both write the same two fields in the same order.
 */
package net.cynevo.item;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.cynevo.procedures.PandorasBoxItemIsCraftedsmeltedProcedure;
import net.cynevo.world.inventory.PandorasBoxMenuMenu;

public class PandorasBoxItem extends Item {
	public PandorasBoxItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Only a ServerPlayer gets a screen; on any other Player the superclass result is returned
		// with nothing opened.
		if (entity instanceof ServerPlayer serverPlayer) {
			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Pandora's Box");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// Fields go in as m_20183_ value, then one byte: 0 for MAIN_HAND, 1 for any
					// other hand.
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.m_130064_(entity.m_20183_());
					packetBuffer.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
					return new PandorasBoxMenuMenu(id, inventory, packetBuffer);
				}
			}, buf -> {
				// Must mirror the writes in the menu factory above, since each side reads its
				// buffer in that order.
				buf.m_130064_(entity.m_20183_());
				buf.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
			});
		}
		// The superclass result is returned whether or not a screen was opened.
		return ar;
	}

	@Override
	public void m_7836_(ItemStack itemstack, Level world, Player entity) {
		// The superclass hook runs before the procedure, which receives only the player, not the
		// stack or level.
		super.m_7836_(itemstack, world, entity);
		PandorasBoxItemIsCraftedsmeltedProcedure.execute(entity);
	}
}
