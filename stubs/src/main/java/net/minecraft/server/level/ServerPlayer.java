// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.server.level;
import java.util.OptionalInt;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetExperiencePacket;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** The server's copy of a player: its connection to the client, game mode and advancements. */
public class ServerPlayer extends Player {
	public ServerGamePacketListenerImpl f_8906_;
	/** The same connection as f_8906_, by its other name; both are set together. */
	public ServerGamePacketListenerImpl connection;
	public final MinecraftServer f_8924_;
	public final MinecraftServer server;
	public final ServerPlayerGameMode f_8941_;
	private final PlayerAdvancements advancements;
	private int containerCounter;
	private ClientboundSetExperiencePacket sentExperience;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		// The new player starts 64 blocks above the origin, where the game places a new player at
		// the level's spawn point.
		super(level, BlockPos.f_121853_.m_6630_(64), 0.0F, profile);
		this.f_8924_ = server;
		this.server = server;
		this.f_8941_ = new ServerPlayerGameMode(this);
		this.advancements = new PlayerAdvancements(this);
	}

	public void setConnection(ServerGamePacketListenerImpl connection) {
		this.f_8906_ = connection;
		this.connection = connection;
	}

	public ServerLevel m_284548_() {
		return (ServerLevel) m_9236_();
	}

	public ServerLevel serverLevel() {
		return m_284548_();
	}

	public PlayerAdvancements m_8960_() {
		return advancements;
	}

	public PlayerAdvancements getAdvancements() {
		return advancements;
	}

	public boolean m_143403_(GameType type) {
		return f_8941_.m_143473_(type);
	}

	public boolean setGameMode(GameType type) {
		return m_143403_(type);
	}

	@Override
	public boolean m_7500_() {
		return f_8941_.m_9290_() == GameType.CREATIVE;
	}

	@Override
	public boolean m_5833_() {
		return f_8941_.m_9290_() == GameType.SPECTATOR;
	}

	@Override
	protected int m_8088_() {
		return f_8924_.m_129944_(m_36316_());
	}

	/** A tick of the player; its client is told its experience when it has changed, as the game does. */
	@Override
	public void m_8119_() {
		super.m_8119_();
		ClientboundSetExperiencePacket experience = new ClientboundSetExperiencePacket(f_36080_, f_36079_, f_36078_);
		if (f_8906_ != null && !experience.equals(sentExperience)) {
			sentExperience = experience;
			f_8906_.m_9829_(experience);
		}
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		if (f_8906_ != null)
			f_8906_.m_9829_(new ClientboundSystemChatPacket(message, actionBar));
	}

	@Override
	public void m_213846_(Component message) {
		m_5661_(message, false);
	}

	public void sendSystemMessage(Component message) {
		m_213846_(message);
	}

	@Override
	public boolean m_6999_() {
		return true;
	}

	@Override
	public boolean m_7028_() {
		return true;
	}

	@Override
	public boolean m_6102_() {
		return true;
	}

	/** Moves the player, to another level where one is given; Forge's change-dimension event follows. */
	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		Level from = m_9236_();
		if (level != from) {
			from.removeEntity(this);
			m_7678_(x, y, z, yRot, xRot);
			level.addPlayer(this);
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from.m_46472_(), level.m_46472_()));
		} else
			m_7678_(x, y, z, yRot, xRot);
	}

	public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		m_8999_(level, x, y, z, yRot, xRot);
	}

	public Entity changeDimension(ServerLevel level) {
		m_8999_(level, m_20185_(), m_20186_(), m_20189_(), m_146908_(), m_146909_());
		return this;
	}

	/** Opens the menu on the server and asks the client to open its screen for it. */
	public OptionalInt openMenu(MenuProvider provider, java.util.function.Consumer<net.minecraft.network.FriendlyByteBuf> extraData) {
		if (f_36096_ != f_36095_)
			m_6915_();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.m_7208_(containerCounter, m_150109_(), this);
		if (menu == null)
			return OptionalInt.empty();
		net.minecraft.network.FriendlyByteBuf buf = new net.minecraft.network.FriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
		extraData.accept(buf);
		f_36096_ = menu;
		if (f_8906_ != null)
			f_8906_.m_9829_(new net.minecraftforge.network.PlayMessages.OpenContainer(menu.m_6772_(), containerCounter, provider.m_5446_(), buf));
		return OptionalInt.of(containerCounter);
	}

	@Override
	public OptionalInt m_5893_(MenuProvider provider) {
		return openMenu(provider, buf -> {
		});
	}

	public boolean m_9232_() {
		return !f_8924_.m_6846_().m_11314_().contains(this);
	}

	@Override
	public void m_6915_() {
		f_36096_.m_6877_(this);
		super.m_6915_();
		if (f_8906_ != null)
			f_8906_.f_9742_.clientListener().handleCloseContainer();
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// This broadcasts a plain name-and-id line whenever f_20890_ is set. The game builds its
		// death message from the combat tracker and sends it only when the showDeathMessages rule
		// allows.
		if (f_20890_)
			f_8924_.m_6846_().broadcast(Component.m_237113_(m_7755_().getString() + " died (" + source.m_19385_() + ")"));
	}

	/** What a new player takes over from this one on respawn; all of it on return from the End. */
	public void m_9015_(ServerPlayer old, boolean keepEverything) {
		if (keepEverything || m_9236_().m_46469_().m_46207_(net.minecraft.world.level.GameRules.f_46133_)) {
			for (int i = 0; i < old.m_150109_().m_6643_(); i++)
				m_150109_().m_6836_(i, old.m_150109_().m_8020_(i));
			f_36078_ = old.f_36078_;
			f_36079_ = old.f_36079_;
			f_36080_ = old.f_36080_;
		}
		if (keepEverything) {
			m_21153_(old.m_21223_());
		}
		f_8941_.m_143473_(old.f_8941_.m_9290_());
		m_8960_().copyFrom(old.m_8960_());
		getPersistentData().m_128391_(old.getPersistentData());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(this, old, !keepEverything));
	}
}
