/*
 * Maps a spirit magic menu button press, sent as buttonID, x, y, z, to one of twelve procedures
 * run for the sending player. buffer and the FriendlyByteBuf constructor share the field order.
 * handler queues handleButtonAction on the network context, which checks the position before
 * choosing by id. registerMessage adds the type through CynevoMod.addNetworkMessage at common
 * setup.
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
import net.cynevo.procedures.MagicMainMenuOpenProcedure;
import net.cynevo.procedures.SPMA1SelectProcedure;
import net.cynevo.procedures.Slot1EquipProcedure;
import net.cynevo.procedures.Slot2EquipProcedure;
import net.cynevo.procedures.Slot3EquipProcedure;
import net.cynevo.procedures.Slot4EquipProcedure;
import net.cynevo.procedures.SpiritMagicSlot1PressedProcedure;
import net.cynevo.procedures.SpiritMagicSlot2PressedProcedure;
import net.cynevo.procedures.SpiritMagicSlot3PressedProcedure;
import net.cynevo.procedures.SpiritMagicSlot4PressedProcedure;
import net.cynevo.procedures.SpiritMagicSlot5PressedProcedure;
import net.cynevo.procedures.SpiritMagicSlot6PressedProcedure;
import net.cynevo.world.inventory.SpiritMagicMenuMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SpiritMagicMenuButtonMessage {
	/**
	 * Final fields; buttonID picks the procedure, and x, y, z are checked and passed only to the
	 * menu-opening call.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads exactly the four ints buffer writes, in the same order.
	 */
	public SpiritMagicMenuButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public SpiritMagicMenuButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(SpiritMagicMenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * The dispatch runs later, inside enqueueWork; the packet is flagged handled immediately.
	 */
	public static void handler(SpiritMagicMenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
	 * Id 0 opens the main magic menu with the world and position. Ids 1 to 6 call the spirit magic
	 * slot procedure with the same number, so id 5 runs SpiritMagicSlot5PressedProcedure. Id 7
	 * runs SPMA1SelectProcedure. Ids 8 to 11 are equip buttons, and any other id does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = SpiritMagicMenuMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			MagicMainMenuOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			SpiritMagicSlot1PressedProcedure.execute(entity);
		}
		if (buttonID == 2) {
			SpiritMagicSlot2PressedProcedure.execute(entity);
		}
		if (buttonID == 3) {
			SpiritMagicSlot3PressedProcedure.execute(entity);
		}
		if (buttonID == 4) {
			SpiritMagicSlot4PressedProcedure.execute(entity);
		}
		if (buttonID == 5) {
			SpiritMagicSlot5PressedProcedure.execute(entity);
		}
		if (buttonID == 6) {
			SpiritMagicSlot6PressedProcedure.execute(entity);
		}
		if (buttonID == 7) {
			SPMA1SelectProcedure.execute(entity);
		}
		if (buttonID == 8) {
			Slot1EquipProcedure.execute(entity);
		}
		if (buttonID == 9) {
			Slot2EquipProcedure.execute(entity);
		}
		// Id 10 maps to slot 4 and id 11 to slot 3, so the ids here do not follow slot numbers.
		if (buttonID == 10) {
			Slot4EquipProcedure.execute(entity);
		}
		if (buttonID == 11) {
			Slot3EquipProcedure.execute(entity);
		}
	}

	/**
	 * Registers encoder, decoder and handler at common setup on the mod bus.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CynevoMod.addNetworkMessage(SpiritMagicMenuButtonMessage.class, SpiritMagicMenuButtonMessage::buffer, SpiritMagicMenuButtonMessage::new, SpiritMagicMenuButtonMessage::handler);
	}
}
