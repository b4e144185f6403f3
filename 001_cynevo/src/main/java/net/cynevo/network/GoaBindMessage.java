/*
 * Carries a key-bind press from client to server as two ints, type and pressedms, and on the
 * server runs GoaAttackProcedure for the sender when type is 1. buffer writes the ints and the
 * buffer constructor reads them in the same order. handler queues pressAction for the main thread,
 * and registerMessage hands these methods to CynevoMod.addNetworkMessage at common setup.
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
import net.cynevo.procedures.GoaAttackProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GoaBindMessage {
	int type, pressedms;

	public GoaBindMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public GoaBindMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(GoaBindMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(GoaBindMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued so it runs on the main thread rather than the network thread; the packet is
		// marked handled straight away, before this work runs.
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
		// Reached only when the position guard passes; type 1 fires the attack at the sender's own
		// coordinates, and any other type does nothing.
		if (type == 1) {
			GoaAttackProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CynevoMod.addNetworkMessage(GoaBindMessage.class, GoaBindMessage::buffer, GoaBindMessage::new, GoaBindMessage::handler);
	}
}
