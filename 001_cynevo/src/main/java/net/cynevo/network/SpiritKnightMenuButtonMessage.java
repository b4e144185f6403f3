/*
 * Turns a spirit knight menu button press, sent as buttonID, x, y, z, into one equip, select or
 * menu-opening procedure for the sending player. buffer and the FriendlyByteBuf constructor agree
 * on that four-int order. handler queues handleButtonAction on the network context, and
 * registerMessage registers all three with CynevoMod.addNetworkMessage at common setup.
 */
package net.cynevo.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.cynevo.CynevoMod;
import net.cynevo.procedures.AdvancedMagicMenuOpenProcedure;
import net.cynevo.procedures.SPKA1SelectProcedure;
import net.cynevo.procedures.SPKA2SelectProcedure;
import net.cynevo.procedures.SPKA3SelectProcedure;
import net.cynevo.procedures.SPKA4SelectProcedure;
import net.cynevo.procedures.Slot1EquipProcedure;
import net.cynevo.procedures.Slot2EquipProcedure;
import net.cynevo.procedures.Slot3EquipProcedure;
import net.cynevo.procedures.Slot4EquipProcedure;
import net.cynevo.world.inventory.SpiritKnightMenuMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SpiritKnightMenuButtonMessage {
	/**
	 * Immutable once built; the coordinates serve the position check and, for one button, the menu
	 * procedure.
	 */
	private final int buttonID, x, y, z;

	public SpiritKnightMenuButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	/**
	 * Builds a message from plain values; buffer later writes them in field order.
	 */
	public SpiritKnightMenuButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(SpiritKnightMenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * Reads the fields inside the queued lambda and marks the packet handled without waiting for
	 * it.
	 */
	public static void handler(SpiritKnightMenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Ids 0 to 3 map to the slot procedures in reverse, 0 to Slot4 down to 3 to Slot1. Ids 4 to 7
	 * map to SPKA1 through SPKA4, and id 8 is the only one given the world and coordinates. For
	 * example, id 1 runs Slot3EquipProcedure. An id above 8 or below 0 does nothing after the
	 * check.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = SpiritKnightMenuMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			Slot4EquipProcedure.execute(entity);
		}
		if (buttonID == 1) {
			Slot3EquipProcedure.execute(entity);
		}
		if (buttonID == 2) {
			Slot2EquipProcedure.execute(entity);
		}
		if (buttonID == 3) {
			Slot1EquipProcedure.execute(entity);
		}
		if (buttonID == 4) {
			SPKA1SelectProcedure.execute(entity);
		}
		if (buttonID == 5) {
			SPKA2SelectProcedure.execute(entity);
		}
		if (buttonID == 6) {
			SPKA3SelectProcedure.execute(entity);
		}
		if (buttonID == 7) {
			SPKA4SelectProcedure.execute(entity);
		}
		if (buttonID == 8) {
			AdvancedMagicMenuOpenProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Common-setup hook on the mod bus that registers this message type.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CynevoMod.addNetworkMessage(SpiritKnightMenuButtonMessage.class, SpiritKnightMenuButtonMessage::buffer, SpiritKnightMenuButtonMessage::new, SpiritKnightMenuButtonMessage::handler);
	}
}
