/*
 * Handles the button presses of the FelixArgyleInventory screen on the server. Each of eight
 * indices runs a procedure that is given the world, the sent block position and the sender. The
 * message is four ints, written by buffer and read by the buffer constructor in matching order,
 * and handler queues handleButtonAction on the main thread. handleButtonAction checks the position
 * with the world first and returns early if that check fails. registerMessage registers the
 * callbacks with CynevoMod at common setup.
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
import net.cynevo.procedures.NPCCheckFriendshipButtonPressedProcedure;
import net.cynevo.procedures.NPCGiftButtonPressedProcedure;
import net.cynevo.procedures.NPCTalkButtonPressedProcedure;
import net.cynevo.procedures.ToggleCookJobProcedure;
import net.cynevo.procedures.ToggleFarmJobProcedure;
import net.cynevo.procedures.ToggleHealJobProcedure;
import net.cynevo.procedures.ToggleStoreJobProcedure;
import net.cynevo.procedures.ToggleTakeItemsJobProcedure;
import net.cynevo.world.inventory.FelixArgyleInventoryMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FelixArgyleInventoryButtonMessage {
	private final int buttonID, x, y, z;

	public FelixArgyleInventoryButtonMessage(FriendlyByteBuf buffer) {
		// Reads fields in the same order buffer writes them; a mismatch shifts every value.
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public FelixArgyleInventoryButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(FelixArgyleInventoryButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(FelixArgyleInventoryButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Deferred to the main thread, where world and entity state can be changed; the player is
		// the packet's sender.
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
		HashMap guistate = FelixArgyleInventoryMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Indices 0 to 2 call the talk, gift and friendship-check procedures. Every branch passes
		// world, x, y, z and the sender, so the coordinates from the client reach each procedure
		// unchanged.
		if (buttonID == 0) {
			NPCTalkButtonPressedProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			NPCGiftButtonPressedProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			NPCCheckFriendshipButtonPressedProcedure.execute(world, x, y, z, entity);
		}
		// Indices 3 to 7 call the toggle procedures for the cook, farm, store, take-items and heal
		// jobs; for example, 6 calls ToggleTakeItemsJobProcedure. Index 8 and above, or any
		// negative index, does nothing.
		if (buttonID == 3) {
			ToggleCookJobProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			ToggleFarmJobProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			ToggleStoreJobProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			ToggleTakeItemsJobProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			ToggleHealJobProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered at common setup; the buffer constructor serves as the decoder, so it must
		// stay in step with buffer.
		CynevoMod.addNetworkMessage(FelixArgyleInventoryButtonMessage.class, FelixArgyleInventoryButtonMessage::buffer, FelixArgyleInventoryButtonMessage::new, FelixArgyleInventoryButtonMessage::handler);
	}
}
