/*
 * Carries a press from the tome of wisdom screen as buttonID, x, y, z and runs one fuse procedure
 * for the sending player. buffer writes the four ints and the FriendlyByteBuf constructor reads
 * them in the same order. handler queues handleButtonAction on the network context, and
 * registerMessage registers everything with CynevoMod.addNetworkMessage at common setup.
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
import net.cynevo.procedures.FuseDualMindProcedure;
import net.cynevo.procedures.FuseHealingMagicProcedure;
import net.cynevo.procedures.FuseHumaProcedure;
import net.cynevo.procedures.FuseIceBrandArtsProcedure;
import net.cynevo.procedures.FuseMinyaProcedure;
import net.cynevo.procedures.FuseOneBlowOneHundredFelledProcedure;
import net.cynevo.procedures.FuseSpiritKnightProcedure;
import net.cynevo.procedures.FuseTwofoldMagicProcedure;
import net.cynevo.world.inventory.TomeOfWisdomUIMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TomeOfWisdomUIButtonMessage {
	/**
	 * Final; the coordinates serve only the position check, since every procedure here takes just
	 * the player.
	 */
	private final int buttonID, x, y, z;

	public TomeOfWisdomUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public TomeOfWisdomUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Encoder whose 16-byte layout must match the decoding constructor field by field.
	 */
	public static void buffer(TomeOfWisdomUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * Marks the packet handled at once and leaves the sender lookup and dispatch to the queued
	 * work.
	 */
	public static void handler(TomeOfWisdomUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
	 * Each id from 0 to 7 runs exactly one fuse procedure with the player. For example, id 0 runs
	 * FuseHumaProcedure and id 7 runs FuseSpiritKnightProcedure. Ids outside that range do nothing
	 * once the position check passes.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = TomeOfWisdomUIMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			FuseHumaProcedure.execute(entity);
		}
		if (buttonID == 1) {
			FuseOneBlowOneHundredFelledProcedure.execute(entity);
		}
		if (buttonID == 2) {
			FuseTwofoldMagicProcedure.execute(entity);
		}
		if (buttonID == 3) {
			FuseDualMindProcedure.execute(entity);
		}
		if (buttonID == 4) {
			FuseHealingMagicProcedure.execute(entity);
		}
		if (buttonID == 5) {
			FuseIceBrandArtsProcedure.execute(entity);
		}
		if (buttonID == 6) {
			FuseMinyaProcedure.execute(entity);
		}
		if (buttonID == 7) {
			FuseSpiritKnightProcedure.execute(entity);
		}
	}

	/**
	 * Registers this message during common setup on the mod event bus.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CynevoMod.addNetworkMessage(TomeOfWisdomUIButtonMessage.class, TomeOfWisdomUIButtonMessage::buffer, TomeOfWisdomUIButtonMessage::new, TomeOfWisdomUIButtonMessage::handler);
	}
}
