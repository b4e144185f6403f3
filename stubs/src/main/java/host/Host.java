// Stand-in for the host programs, Minecraft 1.20.1 with Forge 47: loads the mod and plays one player.
package host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Does for a mod what Forge and the game do: finds and constructs it, subscribes its event
 * classes, fires the registry, setup and client events, starts an integrated server with one
 * player, and joins it as that player's client. Then it acts for the player.
 */
public class Host {
	/** The registries in the order the game fills them. */
	private static final String[] REGISTRY_ORDER = {"block", "fluid", "item", "mob_effect", "sound_event", "potion", "enchantment", "entity_type", "block_entity_type", "particle_type", "menu", "recipe_type", "recipe_serializer", "attribute", "creative_mode_tab"};
	private static Host instance;

	public final MinecraftServer server;
	public final Minecraft minecraft;
	public final List<KeyMapping> keyMappings = new ArrayList<>();
	public final List<Class<?>> modClasses = new ArrayList<>();
	public final Object mod;
	private final IEventBus modBus;
	private final Connection connection;
	private int chatSeen;

	/** Loads the mod on the class path and joins a new world as the player "Dev". */
	public static synchronized Host start() {
		if (instance == null)
			instance = new Host();
		return instance;
	}

	private Host() {
		System.setProperty("game.dir", System.getProperty("game.dir", "run"));
		// The mod logs through Log4j's API; with no logging back end here, its simple logger prints warnings and errors.
		System.setProperty("log4j2.loggerContextFactory", System.getProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory"));
		Bootstrap.m_135870_();
		EventBus forgeBus = new EventBus();
		ForgeMod.register(forgeBus);
		List<String> names = ModScanner.modClassNames();
		List<Class<?>> modMains = ModScanner.annotated(names, Mod.class);
		if (modMains.isEmpty())
			throw new IllegalStateException("No @Mod class found beside a META-INF/mods.toml on the class path");
		Class<?> main = modMains.get(0);
		ModList.get().add(main.getAnnotation(Mod.class).value());
		modBus = FMLJavaModLoadingContext.get().getModEventBus();
		try {
			mod = main.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("The mod could not be constructed", e.getCause() != null ? e.getCause() : e);
		}
		for (Class<?> subscriber : ModScanner.annotated(names, Mod.EventBusSubscriber.class)) {
			// Forge initializes each subscriber class as it registers it, so the rules and other statics they make exist before the server starts.
			initialize(subscriber);
			modClasses.add(subscriber);
			Mod.EventBusSubscriber at = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
			(at.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
		}
		for (String name : REGISTRY_ORDER) {
			ForgeRegistry<?> registry = ForgeRegistries.registry(net.minecraft.resources.ResourceKey.m_135788_(new ResourceLocation(name)));
			RegisterEvent event = new RegisterEvent(registry);
			forgeBus.post(event);
			modBus.post(event);
		}
		net.minecraft.world.damagesource.DamageTypeRegistry.bootstrap();
		modBus.post(new RegisterCapabilitiesEvent());
		DefaultAttributes.suppliers().put(EntityType.f_20532_, Player.m_36340_().m_22265_());
		modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.suppliers()));
		modBus.post(new EntityAttributeModificationEvent(DefaultAttributes.suppliers()));
		FMLCommonSetupEvent common = new FMLCommonSetupEvent();
		modBus.post(common);
		common.runQueuedWork();

		minecraft = new Minecraft();
		modBus.post(new RegisterKeyMappingsEvent(keyMappings));
		ClientSetup.registerRendering(modBus, minecraft);
		FMLClientSetupEvent client = new FMLClientSetupEvent();
		modBus.post(client);
		client.runQueuedWork();

		server = new MinecraftServer("New World");
		ServerLifecycleHooks.setCurrentServer(server);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_(), net.minecraft.commands.Commands.CommandSelection.INTEGRATED));
		ServerLevel overworld = server.m_129783_();
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Dev".getBytes()), "Dev");
		ClientPacketListener clientListener = new ClientPacketListener(minecraft, server);
		ClientLevel clientLevel = new ClientLevel(clientListener, Level.f_46428_, server.m_129910_());
		LocalPlayer localPlayer = new LocalPlayer(minecraft, clientLevel, profile);
		clientLevel.m_7967_(localPlayer);
		minecraft.connect(server, clientListener, localPlayer, clientLevel);
		connection = new Connection(clientListener);
		ServerPlayer player = new ServerPlayer(server, overworld, profile);
		player.m_7678_(0.5, 64, 0.5, 0, 0);
		server.m_6846_().m_11261_(connection, player);
		// JEI loads once the client has joined a world, as its plugins read the world's recipes.
		ClientSetup.loadJeiPlugins(names);
	}

	private static void initialize(Class<?> type) {
		try {
			Class.forName(type.getName(), true, type.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	public IEventBus modBus() {
		return modBus;
	}

	public ServerPlayer player() {
		return minecraft.serverPlayer();
	}

	public LocalPlayer clientPlayer() {
		return minecraft.f_91074_;
	}

	public Gui gui() {
		return minecraft.f_91065_;
	}

	/** The chat and action-bar lines that arrived since the last call. */
	public List<String> newMessages() {
		List<Gui.Message> all = gui().messages();
		List<String> lines = new ArrayList<>();
		for (int i = chatSeen; i < all.size(); i++)
			lines.add(all.get(i).toString());
		chatSeen = all.size();
		return lines;
	}

	// ---- the player's actions ----

	/** Runs a command line as the player, as typed into chat. */
	public void command(String line) {
		ServerPlayer player = player();
		server.m_129892_().m_230957_(player.m_20203_(), line);
	}

	/** One game tick: the client's tick events around the server's tick. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		// The client reports whether its player stands on a block, as its movement messages do.
		ServerPlayer player = player();
		if (player != null)
			player.m_6853_(!player.m_9236_().m_8055_(BlockPos.m_274561_(player.m_20185_(), player.m_20186_() - 0.01, player.m_20189_())).m_60795_());
		server.tick();
		if (minecraft.f_91073_ != null)
			minecraft.f_91073_.tickLevel();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			tick();
	}

	public KeyMapping keyMapping(String name) {
		for (KeyMapping mapping : keyMappings)
			if (mapping.m_90860_().equals(name) || mapping.m_90860_().equals("key.cynevo." + name))
				return mapping;
		return null;
	}

	/** Presses the key, holds it for the given time, and lets it go; a client tick follows each. */
	public void pressKey(KeyMapping mapping, long heldMillis) {
		SimpleChannel.clientAction(() -> mapping.m_7249_(true));
		tick();
		if (heldMillis > 0)
			try {
				Thread.sleep(heldMillis);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		SimpleChannel.clientAction(() -> mapping.m_7249_(false));
		tick();
	}

	public Screen screen() {
		return minecraft.f_91080_;
	}

	/** The open screen's buttons, in the order the screen made them. */
	public List<AbstractWidget> buttons() {
		return screen() == null ? List.of() : screen().widgets();
	}

	/** Clicks the screen's button with that number, if it can be seen and used. */
	public boolean click(int index) {
		List<AbstractWidget> buttons = buttons();
		if (index < 0 || index >= buttons.size())
			return false;
		AbstractWidget widget = buttons.get(index);
		drawScreen();
		if (!widget.f_93624_ || !widget.f_93623_ || !(widget instanceof AbstractButton button))
			return false;
		SimpleChannel.clientAction(button::m_5691_);
		return true;
	}

	/** Clicks a slot of the open menu as the game's click message does: shift moves its stack across, a plain click picks up or puts down. */
	public void clickSlot(int slot, boolean shift) {
		ServerPlayer player = player();
		player.f_36096_.m_150399_(slot, 0, shift ? ClickType.QUICK_MOVE : ClickType.PICKUP, player);
		player.f_36096_.m_38946_();
	}

	/** Draws the open screen once and gives what was drawn. */
	public GuiGraphics drawScreen() {
		GuiGraphics graphics = new GuiGraphics();
		if (screen() != null)
			screen().m_88315_(graphics, -1, -1, 0);
		return graphics;
	}

	/** Draws the in-game HUD once, through the overlay events, and gives what was drawn. */
	public GuiGraphics drawHud() {
		GuiGraphics graphics = new GuiGraphics();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(minecraft.m_91268_(), graphics, 0));
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(minecraft.m_91268_(), graphics, 0));
		return graphics;
	}

	public void closeScreen() {
		if (screen() != null)
			screen().m_7933_(256, 0, 0);
	}

	/** Puts the stack into the player's main hand. */
	public void give(ItemStack stack) {
		ServerPlayer player = player();
		ItemStack held = player.m_21205_();
		if (!held.m_41619_())
			player.m_150109_().m_36054_(held);
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
	}

	/** Uses the held item in the air, and holds it until it is used up, as eating is. */
	public InteractionResult use() {
		ServerPlayer player = player();
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND)))
			return InteractionResult.PASS;
		ItemStack stack = player.m_21205_();
		if (stack.m_41619_() || player.m_36335_().m_41519_(stack.m_41720_()))
			return InteractionResult.PASS;
		InteractionResultHolder<ItemStack> result = stack.m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
		if (result.m_19095_() != stack)
			player.m_21008_(InteractionHand.MAIN_HAND, result.m_19095_());
		for (int i = 0; i < 200 && player.m_6117_() && player.m_21211_().m_41779_() < 72000; i++)
			tick();
		return result.m_19089_();
	}

	/** Uses the held item on the block, or the block itself where the item does nothing there. */
	public InteractionResult useOn(BlockPos pos) {
		ServerPlayer player = player();
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos, Direction.UP)))
			return InteractionResult.PASS;
		BlockState state = player.m_9236_().m_8055_(pos);
		InteractionResult result = state.m_60734_().m_6227_(state, player.m_9236_(), pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
		if (result.m_19077_())
			return result;
		return player.m_21205_().m_41720_().m_6225_(new UseOnContext(player.m_9236_(), player, InteractionHand.MAIN_HAND, pos, Direction.UP));
	}

	/** Makes an entity of the type at the place, as a spawn egg does, and gives it. */
	public Entity spawn(EntityType<?> type, double x, double y, double z) {
		ServerLevel level = player().m_284548_();
		Entity entity = type.m_20615_(level);
		if (entity == null)
			return null;
		entity.m_7678_(x, y, z, 0, 0);
		if (entity instanceof Mob mob)
			mob.m_6518_(level, level.m_6436_(entity.m_20183_()), MobSpawnType.SPAWN_EGG, null, null);
		level.m_7967_(entity);
		return entity;
	}

	public Entity entity(int id) {
		for (ServerLevel level : server.m_129785_()) {
			Entity found = level.m_6815_(id);
			if (found != null)
				return found;
		}
		return null;
	}

	/** Right-clicks the entity with the main hand. */
	public InteractionResult interact(Entity target) {
		ServerPlayer player = player();
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, target)))
			return InteractionResult.PASS;
		return player.m_36157_(target, InteractionHand.MAIN_HAND);
	}

	public void attack(Entity target) {
		player().m_5706_(target);
		player().m_21011_(InteractionHand.MAIN_HAND, true);
	}

	/** Swings at nothing, as a left click in the air does on the client. */
	public void leftClickEmpty() {
		SimpleChannel.clientAction(() -> MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(clientPlayer())));
		player().m_6674_(InteractionHand.MAIN_HAND);
	}

	/** Holds the sneak key down or lets it go: the client's player crouches, and the server's hears of it. */
	public void crouch(boolean down) {
		clientPlayer().m_20260_(down);
		player().m_20260_(down);
	}

	/** Lies down as in a bed: at night the player sleeps the hundred ticks the game waits, the night passes to the next morning and the player wakes; by day the game refuses. */
	public boolean sleep() {
		ServerPlayer player = player();
		if (player.m_9236_().m_46461_()) {
			player.m_5661_(Component.m_237115_("block.minecraft.bed.no_sleep"), true);
			return false;
		}
		tick(100);
		ServerLevel overworld = server.m_129783_();
		overworld.m_8615_(overworld.m_46468_() + 24000 - overworld.m_46468_() % 24000);
		MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(player));
		return true;
	}

	/** The player dies and comes back, as after the respawn button. */
	public ServerPlayer respawn() {
		ServerPlayer player = player();
		if (player.m_6084_())
			player.m_6469_(player.m_269291_().m_287172_(), Float.MAX_VALUE);
		return server.m_6846_().m_11236_(player, false);
	}

	/** Saves the player, leaves and joins again with the saved data loaded into a new player. */
	public ServerPlayer relog() {
		ServerPlayer old = player();
		CompoundTag saved = old.m_20240_(new CompoundTag());
		server.m_6846_().m_11314_().remove(old);
		old.m_9236_().removeEntity(old);
		ServerPlayer fresh = new ServerPlayer(server, old.m_284548_(), old.m_36316_());
		fresh.m_20258_(saved);
		server.m_6846_().m_11261_(connection, fresh);
		return fresh;
	}

	public static Item item(String id) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id.contains(":") ? id : "cynevo:" + id));
		return item == null || item == net.minecraft.world.item.Items.f_41852_ ? null : item;
	}

	public static EntityType<?> entityType(String id) {
		return ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id.contains(":") ? id : "cynevo:" + id));
	}

	// ---- what the player sees ----

	/** The open screen as the player sees it: title, labels, stacks in slots and numbered buttons. */
	public List<String> describeScreen() {
		List<String> lines = new ArrayList<>();
		Screen screen = screen();
		if (screen == null) {
			lines.add("(no screen open)");
			return lines;
		}
		GuiGraphics graphics = drawScreen();
		lines.add("screen " + screen.getClass().getSimpleName() + ": " + screen.getTitle().getString());
		for (GuiGraphics.Drawn drawn : graphics.drawn())
			if (!drawn.kind().equals("image"))
				lines.add("  " + drawn);
		if (screen instanceof AbstractContainerScreen<?> container) {
			List<Slot> slots = container.m_6262_().f_38839_;
			for (int i = 0; i < slots.size(); i++)
				if (!slots.get(i).m_7993_().m_41619_())
					lines.add("  slot " + i + ": " + slots.get(i).m_7993_());
			if (!player().f_36096_.m_142621_().m_41619_())
				lines.add("  carried: " + player().f_36096_.m_142621_());
		}
		List<AbstractWidget> buttons = buttons();
		for (int i = 0; i < buttons.size(); i++) {
			AbstractWidget w = buttons.get(i);
			String name = w.m_6035_().getString();
			if (name.isEmpty() && w instanceof ImageButton image)
				name = image.texture().m_135815_().replaceAll(".*/", "").replace(".png", "");
			lines.add("  [" + i + "] " + name + (w.f_93624_ ? "" : " (hidden)"));
		}
		return lines;
	}

	/** The block at the place, with its state, and the stacks its block entity holds. */
	public List<String> describeBlock(BlockPos pos) {
		List<String> lines = new ArrayList<>();
		lines.add(player().m_9236_().m_8055_(pos).toString());
		BlockEntity blockEntity = player().m_9236_().m_7702_(pos);
		if (blockEntity != null)
			blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(items -> {
				for (int i = 0; i < items.getSlots(); i++)
					if (!items.getStackInSlot(i).m_41619_())
						lines.add("  slot " + i + ": " + items.getStackInSlot(i));
			});
		return lines;
	}

	public List<String> describePlayer() {
		ServerPlayer p = player();
		List<String> lines = new ArrayList<>();
		lines.add(String.format("%s at %.2f %.2f %.2f in %s, health %.1f/%.1f, level %d, food %d", p.m_7755_().getString(), p.m_20185_(), p.m_20186_(), p.m_20189_(), p.m_9236_().m_46472_().m_135782_(), p.m_21223_(), p.m_21233_(), p.f_36078_, p.m_36324_().m_38702_()));
		for (MobEffectInstance effect : p.m_21220_())
			lines.add("  effect " + effect);
		ItemStack held = p.m_21205_();
		if (!held.m_41619_())
			lines.add("  holding " + held + (held.m_41782_() ? " " + held.m_41783_() : ""));
		for (ItemStack worn : p.m_6168_())
			if (!worn.m_41619_())
				lines.add("  wearing " + worn);
		return lines;
	}
}
