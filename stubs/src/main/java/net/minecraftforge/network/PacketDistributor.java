// Stand-in for the host's loader, Forge 47: written from the mod's calls, keeping their names; not Forge's code.
package net.minecraftforge.network;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.server.ServerLifecycleHooks;

/** Which players a message goes to. */
public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(supplier -> List.of(supplier.get()));
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(supplier -> new ArrayList<>(ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_()));
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>(supplier -> {
		List<ServerPlayer> players = new ArrayList<>();
		for (ServerPlayer player : ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_())
			if (player.m_9236_().m_46472_() == supplier.get())
				players.add(player);
		return players;
	});
	/**
	 * Forge sends only to the players tracking the entity; this stub sends to every player on the
	 * server except the entity itself, wherever they are.
	 */
	public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>(supplier -> {
		List<ServerPlayer> players = new ArrayList<>(ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_());
		players.remove(supplier.get());
		return players;
	});

	private final Function<Supplier<T>, List<ServerPlayer>> targets;

	private PacketDistributor(Function<Supplier<T>, List<ServerPlayer>> targets) {
		this.targets = targets;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(() -> targets.apply(input));
	}

	public PacketTarget noArg() {
		return new PacketTarget(() -> targets.apply(() -> null));
	}

	public static class PacketTarget {
		private final Supplier<List<ServerPlayer>> players;

		PacketTarget(Supplier<List<ServerPlayer>> players) {
			this.players = players;
		}

		public List<ServerPlayer> players() {
			return players.get();
		}
	}
}
