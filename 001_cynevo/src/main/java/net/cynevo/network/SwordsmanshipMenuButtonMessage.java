/*
 * Turns swordsmanship menu button presses into level changes or menu navigation for the sending
 * player. Four ints, buttonID, x, y, z, are written by buffer and read back by the FriendlyByteBuf
 * constructor in that order. handler queues handleButtonAction, which checks the position and then
 * runs one of nine procedures. registerMessage registers the type with CynevoMod.addNetworkMessage
 * during common setup.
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
import net.cynevo.procedures.AbilityMainMenuOpenProcedure;
import net.cynevo.procedures.EnduranceFlowAddLvlProcedure;
import net.cynevo.procedures.EnduranceFlowSubLvlProcedure;
import net.cynevo.procedures.FlowMethodMenuOpenProcedure;
import net.cynevo.procedures.PowerFlowAddLvlProcedure;
import net.cynevo.procedures.PowerFlowSubLvlProcedure;
import net.cynevo.procedures.SpeedFlowAddLvlProcedure;
import net.cynevo.procedures.SpeedFlowSubLvlProcedure;
import net.cynevo.procedures.WeaponArtsMenuOpenProcedure;
import net.cynevo.world.inventory.SwordsmanshipMenuMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SwordsmanshipMenuButtonMessage {
	/**
	 * Final; only the three menu-opening ids use x, y, z beyond the position check.
	 */
	private final int buttonID, x, y, z;

	public SwordsmanshipMenuButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public SwordsmanshipMenuButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(SwordsmanshipMenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * Dispatch happens in the enqueued lambda, after the packet has already been marked handled.
	 */
	public static void handler(SwordsmanshipMenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
	 * Ids 0 to 5 come in sub/add pairs for power, speed and endurance: even ids lower a level and
	 * odd ids raise it. For example, id 3 runs SpeedFlowAddLvlProcedure. Ids 6, 7 and 8 open the
	 * weapon arts, flow method and ability main menus with the world and coordinates; any other id
	 * does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = SwordsmanshipMenuMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			PowerFlowSubLvlProcedure.execute(entity);
		}
		if (buttonID == 1) {
			PowerFlowAddLvlProcedure.execute(entity);
		}
		if (buttonID == 2) {
			SpeedFlowSubLvlProcedure.execute(entity);
		}
		if (buttonID == 3) {
			SpeedFlowAddLvlProcedure.execute(entity);
		}
		if (buttonID == 4) {
			EnduranceFlowSubLvlProcedure.execute(entity);
		}
		if (buttonID == 5) {
			EnduranceFlowAddLvlProcedure.execute(entity);
		}
		if (buttonID == 6) {
			WeaponArtsMenuOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			FlowMethodMenuOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			AbilityMainMenuOpenProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Common-setup registration on the mod bus for encoder, decoder and handler.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CynevoMod.addNetworkMessage(SwordsmanshipMenuButtonMessage.class, SwordsmanshipMenuButtonMessage::buffer, SwordsmanshipMenuButtonMessage::new, SwordsmanshipMenuButtonMessage::handler);
	}
}
