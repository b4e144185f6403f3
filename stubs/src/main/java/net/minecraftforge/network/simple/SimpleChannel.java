// Stand-in for the host's loader, Forge 47: written from the mod's calls, keeping their names; not Forge's code.
package net.minecraftforge.network.simple;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * A mod's message channel. Each message is written to a buffer and read back by its registered
 * decoder, then handed to its handler on the other side, in the same process.
 */
public class SimpleChannel {
	private record Registration<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Registration<?>> registrations = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		registrations.put(type, new Registration<>(index, encoder, decoder, handler));
	}

	public boolean isRegistered(Class<?> type) {
		return registrations.containsKey(type);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
		Registration<M> registration = (Registration<M>) registrations.get(message.getClass());
		if (registration == null)
			throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on channel " + name);
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		registration.encoder().accept(message, buf);
		M received = registration.decoder().apply(buf);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		registration.handler().accept(received, () -> context);
	}

	/** From the client to the server, on behalf of the client's player; during a client action, once it is over. */
	public <M> void sendToServer(M message) {
		ServerPlayer sender = Minecraft.m_91087_().serverPlayer();
		if (sender != null && fromClient != null)
			fromClient.add(() -> deliver(message, NetworkDirection.PLAY_TO_SERVER, sender));
		else if (sender != null)
			deliver(message, NetworkDirection.PLAY_TO_SERVER, sender);
	}

	private static List<Runnable> fromClient;

	/** Runs a client action (a click, a key): what it sends reaches the server after the client's own part, as over the connection. */
	public static void clientAction(Runnable action) {
		if (fromClient != null) {
			action.run();
			return;
		}
		fromClient = new ArrayList<>();
		try {
			action.run();
		} finally {
			List<Runnable> sent = fromClient;
			fromClient = null;
			sent.forEach(Runnable::run);
		}
	}

	public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
		if (direction == NetworkDirection.PLAY_TO_CLIENT && connection.m_129536_() && connection.clientListener() != null)
			connection.clientListener().handleCustomPayload(() -> deliver(message, direction, null));
		else if (direction == NetworkDirection.PLAY_TO_SERVER)
			deliver(message, direction, Minecraft.m_91087_().serverPlayer());
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		for (ServerPlayer player : target.players())
			if (player != null && player.f_8906_ != null)
				sendTo(message, player.f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
	}
}
