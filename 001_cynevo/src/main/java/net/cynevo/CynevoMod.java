/*
 * Sets up the mod and two shared static services. The constructor subscribes this instance to the
 * Forge event bus and binds each deferred registry to the mod event bus. addNetworkMessage
 * registers packet types on one SimpleChannel with ids in call order. queueServerWork stores an
 * action with a tick count in a concurrent queue. At the END of every server tick, the tick
 * handler lowers each count, runs the entries that reach zero, then removes them.
 */
package net.cynevo;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.cynevo.init.CynevoModAttributes;
import net.cynevo.init.CynevoModBlockEntities;
import net.cynevo.init.CynevoModBlocks;
import net.cynevo.init.CynevoModEnchantments;
import net.cynevo.init.CynevoModEntities;
import net.cynevo.init.CynevoModItems;
import net.cynevo.init.CynevoModMenus;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.init.CynevoModParticleTypes;
import net.cynevo.init.CynevoModPotions;
import net.cynevo.init.CynevoModRecipeTypes;
import net.cynevo.init.CynevoModSounds;
import net.cynevo.init.CynevoModTabs;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("cynevo")
public class CynevoMod {
	public static final Logger LOGGER = LogManager.getLogger(CynevoMod.class);
	public static final String MODID = "cynevo";

	public CynevoMod() {
		// Registering this instance is what lets the @SubscribeEvent tick handler below receive
		// server tick events.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Each deferred registry has to be attached to the mod event bus during construction, so
		// that its entries are created when the registry events fire.
		CynevoModSounds.REGISTRY.register(bus);
		CynevoModBlocks.REGISTRY.register(bus);
		CynevoModBlockEntities.REGISTRY.register(bus);
		CynevoModItems.REGISTRY.register(bus);
		CynevoModEntities.REGISTRY.register(bus);
		CynevoModEnchantments.REGISTRY.register(bus);
		CynevoModTabs.REGISTRY.register(bus);
		CynevoModMobEffects.REGISTRY.register(bus);
		CynevoModPotions.REGISTRY.register(bus);
		CynevoModParticleTypes.REGISTRY.register(bus);
		CynevoModMenus.REGISTRY.register(bus);
		CynevoModAttributes.REGISTRY.register(bus);
		// Recipe types and their serializers live in two separate registries, and both must be
		// bound.
		CynevoModRecipeTypes.TYPES.register(bus);
		CynevoModRecipeTypes.SERIALIZERS.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides accept a connection only when the remote side reports a version equal to
	 * PROTOCOL_VERSION.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Ids follow registration order (0, 1, 2, and so on), so both sides must register the same
	 * messages in the same order.
	 */
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Each entry pairs an action with its remaining ticks. The concurrent queue lets callers add
	 * work while the tick handler is iterating over it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * For example, an action queued with tick 3 runs at the end of the third server tick that
	 * follows.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts, so each entry loses exactly one per server tick, not two.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			// Entries are decremented in place, and those reaching zero are collected first; none
			// of them runs during this pass over the queue.
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			// Only the entries that were just run are removed. Work those actions queued stays in
			// the queue for later ticks.
			workQueue.removeAll(actions);
		}
	}
}
