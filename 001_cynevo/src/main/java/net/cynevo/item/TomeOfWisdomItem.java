/*
 * Animated book item that opens a TomeOfWisdomUIMenu for a ServerPlayer on m_7203_ and draws
 * itself with a GeckoLib renderer on the client. initializeClient registers a custom renderer
 * built once per extension; the GeckoLib cache is created with the item and no animation
 * controllers are registered. Opening the screen follows the same pattern as Pandora's Box: the
 * server fills its own buffer for the menu, and the lambda fills the one Forge sends to the
 * client.
 */
package net.cynevo.item;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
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
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.network.NetworkHooks;
import net.cynevo.item.renderer.TomeOfWisdomItemRenderer;
import net.cynevo.world.inventory.TomeOfWisdomUIMenu;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TomeOfWisdomItem extends Item implements GeoItem {
	/**
	 * Created once per item instance with this item as owner; getAnimatableInstanceCache returns
	 * this same object every time.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public TomeOfWisdomItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		// The superclass extensions are offered before this item's own extension is added.
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			// Built together with the extension, so the renderer exists before the first
			// getCustomRenderer call and the same instance is returned thereafter.
			private final BlockEntityWithoutLevelRenderer renderer = new TomeOfWisdomItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	/**
	 * The empty body leaves GeckoLib with no controllers for this item.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Any other Player, such as a client-side one, gets only the superclass result.
		if (entity instanceof ServerPlayer serverPlayer) {
			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Tome Of Wisdom");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					// The buffer holds the m_20183_ value followed by one byte, 0 for MAIN_HAND
					// and 1 otherwise.
					packetBuffer.m_130064_(entity.m_20183_());
					packetBuffer.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
					return new TomeOfWisdomUIMenu(id, inventory, packetBuffer);
				}
			}, buf -> {
				// Writes the same fields in the same order as the server-side buffer above, so
				// both menu copies decode one layout.
				buf.m_130064_(entity.m_20183_());
				buf.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
			});
		}
		// The superclass holder is returned whether or not a screen opened.
		return ar;
	}
}
