/*
 * Relays a button press in the greed menu to the server as four ints, a button id and a block
 * position. On the server it maps the id to one of sixteen slot-and-ability equip procedures or to
 * AuthorityMenuOpenProcedure. buffer and the buffer constructor encode and decode the same four
 * ints, and handler defers handleButtonAction to the server's main thread. registerMessage
 * registers the codec and handler with CynevoMod.addNetworkMessage at common setup.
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
import net.cynevo.procedures.GreedSlot1Ability1EquipProcedure;
import net.cynevo.procedures.GreedSlot1Ability2EquipProcedure;
import net.cynevo.procedures.GreedSlot1Ability3EquipProcedure;
import net.cynevo.procedures.GreedSlot1Ability4EquipProcedure;
import net.cynevo.procedures.GreedSlot2Ability1EquipProcedure;
import net.cynevo.procedures.GreedSlot2Ability2EquipProcedure;
import net.cynevo.procedures.GreedSlot2Ability3EquipProcedure;
import net.cynevo.procedures.GreedSlot2Ability4EquipProcedure;
import net.cynevo.procedures.GreedSlot3Ability1EquipProcedure;
import net.cynevo.procedures.GreedSlot3Ability2EquipProcedure;
import net.cynevo.procedures.GreedSlot3Ability3EquipProcedure;
import net.cynevo.procedures.GreedSlot3Ability4EquipProcedure;
import net.cynevo.procedures.GreedSlot4Ability1EquipProcedure;
import net.cynevo.procedures.GreedSlot4Ability2EquipProcedure;
import net.cynevo.procedures.GreedSlot4Ability3EquipProcedure;
import net.cynevo.procedures.GreedSlot4Ability4EquipProcedure;
import net.cynevo.world.inventory.GreedMenuMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GreedMenuButtonMessage {
	/**
	 * Serialized as four 4-byte ints in this order; the reading constructor must match buffer
	 * exactly or the id and coordinates shift.
	 */
	private final int buttonID, x, y, z;

	public GreedMenuButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public GreedMenuButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(GreedMenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(GreedMenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Runs on the main thread after this method returns; setPacketHandled below is not delayed
		// by it.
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
		HashMap guistate = GreedMenuMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// If the position check above fails, no branch runs. Ids 0 to 15 follow id = (ability - 1)
		// * 4 + (slot - 1), so the slot changes fastest. For example, id 6 is 4 + 2, which calls
		// GreedSlot3Ability2EquipProcedure. Each id is tested once, so at most one procedure runs.
		if (buttonID == 0) {
			GreedSlot1Ability1EquipProcedure.execute(entity);
		}
		if (buttonID == 1) {
			GreedSlot2Ability1EquipProcedure.execute(entity);
		}
		if (buttonID == 2) {
			GreedSlot3Ability1EquipProcedure.execute(entity);
		}
		if (buttonID == 3) {
			GreedSlot4Ability1EquipProcedure.execute(entity);
		}
		if (buttonID == 4) {
			GreedSlot1Ability2EquipProcedure.execute(entity);
		}
		if (buttonID == 5) {
			GreedSlot2Ability2EquipProcedure.execute(entity);
		}
		if (buttonID == 6) {
			GreedSlot3Ability2EquipProcedure.execute(entity);
		}
		if (buttonID == 7) {
			GreedSlot4Ability2EquipProcedure.execute(entity);
		}
		if (buttonID == 8) {
			GreedSlot1Ability3EquipProcedure.execute(entity);
		}
		if (buttonID == 9) {
			GreedSlot2Ability3EquipProcedure.execute(entity);
		}
		if (buttonID == 10) {
			GreedSlot3Ability3EquipProcedure.execute(entity);
		}
		if (buttonID == 11) {
			GreedSlot4Ability3EquipProcedure.execute(entity);
		}
		if (buttonID == 12) {
			GreedSlot1Ability4EquipProcedure.execute(entity);
		}
		if (buttonID == 13) {
			GreedSlot2Ability4EquipProcedure.execute(entity);
		}
		if (buttonID == 14) {
			GreedSlot3Ability4EquipProcedure.execute(entity);
		}
		if (buttonID == 15) {
			GreedSlot4Ability4EquipProcedure.execute(entity);
		}
		// Id 16 is the one branch given the world and the client-sent position; ids above 16 or
		// below 0 match nothing and the press is dropped.
		if (buttonID == 16) {
			AuthorityMenuOpenProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Subscribed on the mod event bus, as the class annotation sets, so registration happens
	 * during common setup.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CynevoMod.addNetworkMessage(GreedMenuButtonMessage.class, GreedMenuButtonMessage::buffer, GreedMenuButtonMessage::new, GreedMenuButtonMessage::handler);
	}
}
