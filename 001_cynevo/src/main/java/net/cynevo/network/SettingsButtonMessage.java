/*
 * Applies settings-screen button presses on the server. Four of the indices call per-player toggle
 * procedures, and one opens the ability main menu. buffer and the FriendlyByteBuf constructor
 * encode and decode the same four ints. handler queues handleButtonAction on the main thread, and
 * registerMessage hands everything to CynevoMod.addNetworkMessage during common setup.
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
import net.cynevo.procedures.SpellSelectSideToggleProcedure;
import net.cynevo.procedures.ToggleHudBackgroundProcedure;
import net.cynevo.procedures.ToggleManaBarAmountProcedure;
import net.cynevo.procedures.ToggleManaBarProcedure;
import net.cynevo.world.inventory.SettingsMenu;

/**
 * Subscribing on the mod bus lets registerMessage run at FMLCommonSetupEvent.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SettingsButtonMessage {
	/**
	 * A final payload: a button index from 0 to 4 and coordinates. Only index 3 passes the
	 * coordinates on.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads the fields in the order buffer writes them.
	 */
	public SettingsButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	/**
	 * Sending-side constructor: it takes the pressed button's index and the coordinates.
	 */
	public SettingsButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Writes 16 bytes. Toggling button 1 at (12, 64, 30) sends 1, 12, 64, 30.
	 */
	public static void buffer(SettingsButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(SettingsButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The toggle or menu procedure runs through enqueueWork on the main thread. The packet is
		// marked handled outside the queued task.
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
	 * The m_46805_ check on the sent position gates every button, including the toggles that never
	 * use the coordinates. When it is false, nothing is toggled.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = SettingsMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Indices 0, 1, 2 and 4 pass only the player to their toggle procedures. Index 3 passes
		// world and coordinates to open the ability main menu. Other IDs are ignored.
		if (buttonID == 0) {
			ToggleHudBackgroundProcedure.execute(entity);
		}
		if (buttonID == 1) {
			ToggleManaBarProcedure.execute(entity);
		}
		if (buttonID == 2) {
			ToggleManaBarAmountProcedure.execute(entity);
		}
		if (buttonID == 3) {
			AbilityMainMenuOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			SpellSelectSideToggleProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CynevoMod.addNetworkMessage(SettingsButtonMessage.class, SettingsButtonMessage::buffer, SettingsButtonMessage::new, SettingsButtonMessage::handler);
	}
}
