/*
 * Handles the Pride menu's buttons: four equip one ability into slots 1 to 4, and one opens the
 * authority menu. A message is a button index and a block position as four ints. buffer writes
 * them and the FriendlyByteBuf constructor reads them back. handler queues handleButtonAction on
 * the main thread with the sending player. registerMessage adds the class to CynevoMod during
 * common setup.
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
import net.cynevo.procedures.AuthorityMenuOpenProcedure;
import net.cynevo.procedures.PrideSlot1Ability1EquipProcedure;
import net.cynevo.procedures.PrideSlot2Ability1EquipProcedure;
import net.cynevo.procedures.PrideSlot3Ability1EquipProcedure;
import net.cynevo.procedures.PrideSlot4Ability1EquipProcedure;
import net.cynevo.world.inventory.PrideMenuMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PrideMenuButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Must read in buffer's order; a message (4, 0, 70, 0) decodes as button 4 at block 0, 70, 0.
	 */
	public PrideMenuButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public PrideMenuButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(PrideMenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(PrideMenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Deferred to the main thread; the packet is marked handled before the lambda runs.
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

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = PrideMenuMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// IDs 0 to 3 map to slots 1 to 4 in order, so slot number equals ID plus 1. IDs outside 0
		// to 4 do nothing, and if the position check fails, none act.
		if (buttonID == 0) {
			PrideSlot1Ability1EquipProcedure.execute(entity);
		}
		if (buttonID == 1) {
			PrideSlot2Ability1EquipProcedure.execute(entity);
		}
		if (buttonID == 2) {
			PrideSlot3Ability1EquipProcedure.execute(entity);
		}
		if (buttonID == 3) {
			PrideSlot4Ability1EquipProcedure.execute(entity);
		}
		// The one branch that uses the world and position, to open another menu.
		if (buttonID == 4) {
			AuthorityMenuOpenProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CynevoMod.addNetworkMessage(PrideMenuButtonMessage.class, PrideMenuButtonMessage::buffer, PrideMenuButtonMessage::new, PrideMenuButtonMessage::handler);
	}
}
