// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.level;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.capabilities.CapabilityProvider;

/**
 * A level: its blocks (air where none was set), block entities, entities and the ticks its blocks
 * asked for. The world's rules and time are shared through its LevelData.
 */
public abstract class Level extends CapabilityProvider<Level> implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));
	public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_end"));
	public static final ResourceKey<Level> OVERWORLD = f_46428_;

	public final boolean f_46443_;
	public final boolean isClientSide;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	private final ResourceKey<Level> dimension;
	private final LevelData levelData;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	private final DamageSources damageSources = new DamageSources(RegistryAccess.INSTANCE);
	private ResourceLocation biome = new ResourceLocation("plains");

	private record ScheduledTick(BlockPos pos, Block block, long time) {
	}

	protected Level(ResourceKey<Level> dimension, LevelData levelData, boolean clientSide) {
		super(Level.class);
		this.dimension = dimension;
		this.levelData = levelData;
		this.f_46443_ = clientSide;
		this.isClientSide = clientSide;
		gatherCapabilities();
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	public GameRules m_46469_() {
		return levelData.m_5470_();
	}

	public long m_46467_() {
		return levelData.m_6793_();
	}

	public long m_46468_() {
		return levelData.m_6792_();
	}

	public void m_8615_(long time) {
		levelData.m_7831_(time);
	}

	@Override
	public long m_8044_() {
		return m_46467_();
	}

	/** Day while the sun is up: from tick 23000 of the day to tick 13000. */
	public boolean m_46461_() {
		long time = m_46468_() % 24000L;
		// Day here comes from the day time alone, while the game instead needs a sky darkness
		// below 4 and no fixed time in the dimension.
		return time < 13000L || time >= 23000L;
	}

	public boolean isDay() {
		return m_46461_();
	}

	public boolean m_46462_() {
		return !m_46461_();
	}

	@Override
	public RegistryAccess m_9598_() {
		return RegistryAccess.INSTANCE;
	}

	@Override
	public RandomSource m_213780_() {
		return f_46441_;
	}

	public DamageSources m_269111_() {
		return damageSources;
	}

	@Override
	public DifficultyInstance m_6436_(BlockPos pos) {
		// This stub always gives normal difficulty, while the game derives it from the world's
		// difficulty, the day time, the moon and the chunk's inhabited time.
		return new DifficultyInstance(Difficulty.NORMAL);
	}

	public Scoreboard getScoreboard() {
		return m_7654_() == null ? new Scoreboard() : m_7654_().m_129896_();
	}

	public Scoreboard m_6188_() {
		return getScoreboard();
	}

	public RecipeManager m_7465_() {
		return m_7654_().m_129894_();
	}

	// ---- biome ----
	@Override
	public Holder<Biome> m_204166_(BlockPos pos) {
		// One biome covers every position here, plains until setBiome changes it, while in the
		// game the biome depends on the position.
		return new Holder.Reference<>(ResourceKey.m_135785_(Registries.f_256952_, biome), new Biome());
	}

	public void setBiome(ResourceLocation biome) {
		this.biome = biome;
	}

	// ---- blocks ----
	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : ground(pos);
	}

	/** The overworld's ground, as a flat world's: grass at y 63 on three layers of dirt, stone down to bedrock at -64; air above and elsewhere. */
	private BlockState ground(BlockPos pos) {
		int y = pos.m_123342_();
		if (dimension != f_46428_ || y >= 64 || y < -64)
			return Blocks.f_50016_.m_49966_();
		return (y == 63 ? Blocks.f_50440_ : y >= 60 ? Blocks.f_50493_ : y > -64 ? Blocks.f_50069_ : Blocks.f_50752_).m_49966_();
	}

	/** Sets the block; the old block's removal hook and the new one's placing hook run on the server. */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (old.equals(state))
			return false;
		if (state.m_60795_() && ground(pos).m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		// Hooks run only when the block itself changes, while the game runs them on any state
		// change; the flags are ignored, so no neighbour updates follow.
		if (old.m_60734_() != state.m_60734_()) {
			if (!f_46443_)
				old.m_60734_().m_6810_(old, this, pos, state, false);
			BlockEntity oldEntity = blockEntities.remove(pos);
			if (oldEntity != null)
				oldEntity.m_7651_();
			if (state.m_60734_() instanceof EntityBlock entityBlock) {
				BlockEntity created = entityBlock.m_142194_(pos, state);
				if (created != null) {
					created.m_142339_(this);
					blockEntities.put(pos, created);
				}
			}
			if (!f_46443_)
				state.m_60734_().m_6807_(state, this, pos, old, false);
		}
		return true;
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		return m_46597_(pos, state);
	}

	public boolean m_7471_(BlockPos pos, boolean moving) {
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	@Override
	public boolean m_46961_(BlockPos pos, boolean drop) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		// The drop is one item of the block itself, not the block's loot table as in the game.
		if (drop && !f_46443_)
			Block.m_49840_(this, pos, new net.minecraft.world.item.ItemStack(state.m_60734_()));
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	@Override
	public boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).m_60795_();
	}

	/** Whether nothing solid stands above the block, up to the build limit. */
	@Override
	public boolean m_46861_(BlockPos pos) {
		for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
			BlockPos p = e.getKey();
			if (p.m_123341_() == pos.m_123341_() && p.m_123343_() == pos.m_123343_() && p.m_123342_() > pos.m_123342_() && e.getValue().m_60815_())
				return false;
		}
		return true;
	}

	@Override
	public boolean m_46805_(BlockPos pos) {
		// Every position counts as loaded in this stub, unlike the game.
		return true;
	}

	public boolean isLoaded(BlockPos pos) {
		return true;
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void m_151523_(BlockEntity blockEntity) {
		blockEntity.m_142339_(this);
		blockEntities.put(blockEntity.m_58899_(), blockEntity);
	}

	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		scheduledTicks.add(new ScheduledTick(pos, block, m_46467_() + delay));
	}

	/** Walks the ray in small steps and stops at the first block that is not air. */
	@Override
	public BlockHitResult m_45547_(ClipContext context) {
		Vec3 from = context.m_45702_(), to = context.m_45693_();
		Vec3 delta = to.m_82546_(from);
		double length = delta.m_82553_();
		int steps = Math.max(1, (int) Math.ceil(length * 16));
		for (int i = 0; i <= steps; i++) {
			Vec3 at = from.m_82549_(delta.m_82490_((double) i / steps));
			BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
			BlockState state = m_8055_(pos);
			boolean fluid = state.m_60734_() == Blocks.f_49990_ || state.m_60734_() == Blocks.f_49991_;
			// The hit is the sampled point, always facing up, while the game finds the exact point
			// and face on the block's shape.
			if (!state.m_60795_() && (!fluid || context.fluid() != ClipContext.Fluid.NONE) && (fluid || context.block() != ClipContext.Block.COLLIDER || state.m_280296_()))
				return new BlockHitResult(at, Direction.UP, pos, false);
		}
		return BlockHitResult.m_82426_(to, Direction.UP, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
	}

	// ---- entities ----
	@Override
	public boolean m_7967_(Entity entity) {
		if (entity.m_213877_() || entities.contains(entity))
			return false;
		entity.m_284535_(this);
		entities.add(entity);
		return !net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityJoinLevelEvent(entity, this)) || !entities.remove(entity);
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> allEntities() {
		return new ArrayList<>(entities);
	}

	public Entity m_6815_(int id) {
		for (Entity entity : entities)
			if (entity.m_19879_() == id)
				return entity;
		return null;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : new ArrayList<>(entities))
			if (type.isInstance(entity) && entity.m_20191_().m_82381_(box) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	public List<Entity> m_45933_(Entity except, AABB box) {
		List<Entity> found = m_6443_(Entity.class, box, e -> e != except);
		return found;
	}

	public Player m_45930_(Entity entity, double distance) {
		Player nearest = null;
		double best = distance < 0 ? Double.MAX_VALUE : distance * distance;
		// Spectators count here, while the game's lookup passes them over.
		for (Player player : m_6907_()) {
			double d = player.m_20280_(entity);
			if (d < best) {
				best = d;
				nearest = player;
			}
		}
		return nearest;
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
	}

	@Override
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	public void m_7605_(Entity entity, byte event) {
	}

	// ---- ticking ----
	/** One tick: time, the block ticks that are due, random block ticks, block entities, then entities. */
	public void tickLevel() {
		// The levels share one LevelData: only the server's overworld moves its clock, as in the game.
		if (!f_46443_ && m_46472_() == f_46428_) {
			levelData.m_6253_(levelData.m_6793_() + 1);
			// Day time advances even when doDaylightCycle is off, which in the game stops it.
			levelData.m_7831_(levelData.m_6792_() + 1);
		}
		if (!f_46443_ && this instanceof net.minecraft.server.level.ServerLevel server) {
			for (Iterator<ScheduledTick> it = new ArrayList<>(scheduledTicks).iterator(); it.hasNext();) {
				ScheduledTick tick = it.next();
				if (tick.time() <= m_46467_()) {
					scheduledTicks.remove(tick);
					BlockState state = m_8055_(tick.pos());
					if (state.m_60734_() == tick.block())
						tick.block().m_213897_(state, server, tick.pos(), f_46441_);
				}
			}
			// Only set blocks random-tick here, at 3 in 4096 odds a tick, and the game's
			// randomTickSpeed rule is not read.
			for (Map.Entry<BlockPos, BlockState> e : new ArrayList<>(blocks.entrySet()))
				if (e.getValue().m_60734_().m_6724_(e.getValue()) && f_46441_.m_188503_(4096) < 3)
					e.getValue().m_60734_().m_213898_(e.getValue(), server, e.getKey(), f_46441_);
		}
		for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values()))
			blockEntity.tickIfTicking();
		for (Entity entity : new ArrayList<>(entities)) {
			if (entity.m_213877_()) {
				entities.remove(entity);
				continue;
			}
			if (entity.m_20159_())
				entity.m_6083_();
			else
				entity.m_8119_();
			checkInsideBlocks(entity);
		}
	}

	private void checkInsideBlocks(Entity entity) {
		if (entity.m_213877_() || f_46443_)
			return;
		BlockPos feet = entity.m_20183_();
		// Only the block at the feet is checked, while the game calls this hook for every block
		// the entity's box overlaps.
		BlockState inside = m_8055_(feet);
		if (!inside.m_60795_())
			inside.m_60734_().m_7892_(inside, this, feet, entity);
		if (entity.m_20096_()) {
			BlockPos below = entity.m_20097_();
			BlockState on = m_8055_(below);
			if (!on.m_60795_())
				on.m_60734_().m_141947_(this, below, on, entity);
		}
	}
}
