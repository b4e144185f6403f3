/*
 * Handles the demihuman race screen's buttons on the server. A message of four ints, a button
 * index and a block position, is decoded in the order it was written. It is then queued onto the
 * main thread, where handleButtonAction checks the position and runs one procedure for the sender.
 * Index 0 calls RaceMainMenuOpenProcedure with the sent position and index 1 calls
 * SelectBeastHumanProcedure with the world; indices 2 to 4 pass only the player. registerMessage
 * wires the encoder, decoder and handler into CynevoMod at common setup.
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
import net.cynevo.procedures.DemiHumanCustomizeButtonProcedure;
import net.cynevo.procedures.MagicSpecialtyElementNextButtonProcedure;
import net.cynevo.procedures.RaceMainMenuOpenProcedure;
import net.cynevo.procedures.SelectBeastHumanProcedure;
import net.cynevo.procedures.StarterSpellNextButtonProcedure;
import net.cynevo.world.inventory.DemihumanRaceMenuMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DemihumanRaceMenuButtonMessage {
	private final int buttonID, x, y, z;

	public DemihumanRaceMenuButtonMessage(FriendlyByteBuf buffer) {
		// The decoding order matches buffer, so the sender must have written buttonID, x, y, z in
		// that order.
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public DemihumanRaceMenuButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(DemihumanRaceMenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(DemihumanRaceMenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Deferred to the main thread; getSender supplies the player who sent the packet.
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
		HashMap guistate = DemihumanRaceMenuMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Only indices 0 to 4 do anything. For example, 3 reaches
		// MagicSpecialtyElementNextButtonProcedure, while 7 or -1 matches no branch.
		if (buttonID == 0) {
			RaceMainMenuOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			SelectBeastHumanProcedure.execute(world, entity);
		}
		if (buttonID == 2) {
			StarterSpellNextButtonProcedure.execute(entity);
		}
		if (buttonID == 3) {
			MagicSpecialtyElementNextButtonProcedure.execute(entity);
		}
		if (buttonID == 4) {
			DemiHumanCustomizeButtonProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Runs at common setup. The decoder is the buffer constructor, so its read order is part
		// of the wire format.
		CynevoMod.addNetworkMessage(DemihumanRaceMenuButtonMessage.class, DemihumanRaceMenuButtonMessage::buffer, DemihumanRaceMenuButtonMessage::new, DemihumanRaceMenuButtonMessage::handler);
	}
}
