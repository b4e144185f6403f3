/*
 * Carries a key action to the server and, for type 1, runs the parry procedure for the sending
 * player. The message is two ints, type and pressedms. buffer writes them and the FriendlyByteBuf
 * constructor reads them back. handler queues pressAction on the main thread, and registerMessage
 * adds the class to CynevoMod during common setup.
 */
package net.cynevo.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.cynevo.CynevoMod;
import net.cynevo.procedures.ParryCastProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ParryMessage {
	/**
	 * Unlike the button messages, these fields are package-private and not final.
	 */
	int type, pressedms;

	public ParryMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads type then pressedms, in the order buffer writes them.
	 */
	public ParryMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(ParryMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(ParryMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is taken from the context inside the lambda, so the queued work uses the
		// player who sent the packet.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(entity.m_20183_()))
			return;
		// Only type 1 triggers the parry. The position check uses the player's own block position,
		// not coordinates from the packet.
		if (type == 1) {
			ParryCastProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CynevoMod.addNetworkMessage(ParryMessage.class, ParryMessage::buffer, ParryMessage::new, ParryMessage::handler);
	}
}
