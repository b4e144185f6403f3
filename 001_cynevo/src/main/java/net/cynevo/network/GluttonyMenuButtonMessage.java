/*
 * Dispatches the gluttony menu's thirteen button indices on the server. Index 0 opens the
 * authority menu at the sent block position, and indices 1 to 12 equip one of three abilities into
 * one of four slots for the sender. The message travels as four ints in the fixed order buttonID,
 * x, y, z. handler queues handleButtonAction on the main thread, which returns early if the
 * position check with the world fails. registerMessage registers the encoder, decoder and handler
 * with CynevoMod during common setup.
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
import net.cynevo.procedures.GluttonySlot1Ability1EquipProcedure;
import net.cynevo.procedures.GluttonySlot1Ability2EquipProcedure;
import net.cynevo.procedures.GluttonySlot1Ability3EquipProcedure;
import net.cynevo.procedures.GluttonySlot2Ability1EquipProcedure;
import net.cynevo.procedures.GluttonySlot2Ability2EquipProcedure;
import net.cynevo.procedures.GluttonySlot2Ability3EquipProcedure;
import net.cynevo.procedures.GluttonySlot3Ability1EquipProcedure;
import net.cynevo.procedures.GluttonySlot3Ability2EquipProcedure;
import net.cynevo.procedures.GluttonySlot3Ability3EquipProcedure;
import net.cynevo.procedures.GluttonySlot4Ability1EquipProcedure;
import net.cynevo.procedures.GluttonySlot4Ability2EquipProcedure;
import net.cynevo.procedures.GluttonySlot4Ability3EquipProcedure;
import net.cynevo.world.inventory.GluttonyMenuMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GluttonyMenuButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads buttonID, x, y, z in the order buffer writes them.
	 */
	public GluttonyMenuButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public GluttonyMenuButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(GluttonyMenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(GluttonyMenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued so the equip procedures run on the main thread, with the player taken from the
		// packet's context.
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
		HashMap guistate = GluttonyMenuMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Only index 0 uses the position. Indices outside 0 to 12 match no branch and change
		// nothing.
		if (buttonID == 0) {
			AuthorityMenuOpenProcedure.execute(world, x, y, z, entity);
		}
		// For indices 1 to 12 the slot cycles fastest: slot = (buttonID - 1) % 4 + 1 and ability =
		// (buttonID - 1) / 4 + 1. For example, 7 gives 6 % 4 + 1 = 3 and 6 / 4 + 1 = 2, so
		// GluttonySlot3Ability2EquipProcedure runs, while 9 gives slot 1, ability 3.
		if (buttonID == 1) {
			GluttonySlot1Ability1EquipProcedure.execute(entity);
		}
		if (buttonID == 2) {
			GluttonySlot2Ability1EquipProcedure.execute(entity);
		}
		if (buttonID == 3) {
			GluttonySlot3Ability1EquipProcedure.execute(entity);
		}
		if (buttonID == 4) {
			GluttonySlot4Ability1EquipProcedure.execute(entity);
		}
		// The second ability row begins here: indices 5 to 8 equip ability 2 into slots 1 to 4.
		if (buttonID == 5) {
			GluttonySlot1Ability2EquipProcedure.execute(entity);
		}
		if (buttonID == 6) {
			GluttonySlot2Ability2EquipProcedure.execute(entity);
		}
		if (buttonID == 7) {
			GluttonySlot3Ability2EquipProcedure.execute(entity);
		}
		if (buttonID == 8) {
			GluttonySlot4Ability2EquipProcedure.execute(entity);
		}
		// The third row: indices 9 to 12 equip ability 3 into slots 1 to 4.
		if (buttonID == 9) {
			GluttonySlot1Ability3EquipProcedure.execute(entity);
		}
		if (buttonID == 10) {
			GluttonySlot2Ability3EquipProcedure.execute(entity);
		}
		if (buttonID == 11) {
			GluttonySlot3Ability3EquipProcedure.execute(entity);
		}
		if (buttonID == 12) {
			GluttonySlot4Ability3EquipProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered at common setup; the buffer constructor is the decoder, so it must stay in
		// step with buffer.
		CynevoMod.addNetworkMessage(GluttonyMenuButtonMessage.class, GluttonyMenuButtonMessage::buffer, GluttonyMenuButtonMessage::new, GluttonyMenuButtonMessage::handler);
	}
}
