// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.level.block.state;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;

/** What a block does when the level calls on it, and the properties it was built with. */
public abstract class BlockBehaviour {
	protected final Properties f_60439_;

	protected BlockBehaviour(Properties properties) {
		this.f_60439_ = properties;
	}

	public Properties properties() {
		return f_60439_;
	}

	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
	}

	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
	}

	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
	}

	public void m_6861_(BlockState state, Level level, BlockPos pos, net.minecraft.world.level.block.Block neighbor, BlockPos fromPos, boolean moving) {
	}

	public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
		return state.m_60815_() ? 15 : 0;
	}

	public boolean m_6724_(BlockState state) {
		return f_60439_.isRandomlyTicking;
	}

	public static class Properties {
		public boolean hasCollision = true;
		public boolean noOcclusion;
		public boolean isAir;
		public boolean isRandomlyTicking;
		public boolean requiresCorrectToolForDrops;
		public float destroyTime;
		public float explosionResistance;
		public int lightEmission;
		public SoundType soundType = SoundType.f_56742_;
		public MapColor mapColor = MapColor.f_283808_;
		public PushReaction pushReaction = PushReaction.NORMAL;

		public static Properties m_284310_() {
			return new Properties();
		}

		/**
		 * Only some fields are copied here: light emission, air, push reaction and the
		 * correct-tool rule stay at their defaults, whereas the game's copy carries them over.
		 */
		public static Properties m_60926_(BlockBehaviour block) {
			Properties p = new Properties();
			Properties o = block.f_60439_;
			p.hasCollision = o.hasCollision;
			p.noOcclusion = o.noOcclusion;
			p.isRandomlyTicking = o.isRandomlyTicking;
			p.destroyTime = o.destroyTime;
			p.explosionResistance = o.explosionResistance;
			p.soundType = o.soundType;
			p.mapColor = o.mapColor;
			return p;
		}

		/**
		 * The instrument is ignored here, while the game keeps it on the properties.
		 */
		public Properties m_280658_(NoteBlockInstrument instrument) {
			return this;
		}

		public Properties m_284180_(MapColor color) {
			mapColor = color;
			return this;
		}

		public Properties m_60913_(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = Math.max(0, explosionResistance);
			return this;
		}

		public Properties m_60978_(float strength) {
			return m_60913_(strength, strength);
		}

		public Properties m_60966_() {
			return m_60978_(0.0F);
		}

		public Properties m_60918_(SoundType sound) {
			soundType = sound;
			return this;
		}

		public Properties m_278166_(PushReaction reaction) {
			pushReaction = reaction;
			return this;
		}

		public Properties m_60977_() {
			isRandomlyTicking = true;
			return this;
		}

		public Properties m_60910_() {
			hasCollision = false;
			noOcclusion = true;
			return this;
		}

		public Properties m_60955_() {
			noOcclusion = true;
			return this;
		}

		public Properties m_60999_() {
			requiresCorrectToolForDrops = true;
			return this;
		}

		/**
		 * The offset type is dropped here, while the game uses it to shift the block within its
		 * space.
		 */
		public Properties m_222979_(OffsetType type) {
			return this;
		}

		/**
		 * The light function is ignored, so lightEmission stays 0, whereas the game takes each
		 * state's light from it.
		 */
		public Properties m_60953_(java.util.function.ToIntFunction<BlockState> light) {
			return this;
		}

		public Properties m_278183_() {
			return this;
		}

		public Properties m_60993_() {
			return this;
		}

		public Properties air() {
			isAir = true;
			hasCollision = false;
			noOcclusion = true;
			return this;
		}
	}

	public enum OffsetType {
		NONE, XZ, XYZ
	}
}
