// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.level.block;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

/** The game's blocks this mod names, registered under their ids; besides the chest's slots and the wheat's growth, they do nothing of their own. */
public class Blocks {
	public static final Block f_50016_ = register("air", BlockBehaviour.Properties.m_284310_().air());
	public static final Block f_50627_ = register("cave_air", BlockBehaviour.Properties.m_284310_().air());
	public static final Block f_49990_ = register("water", BlockBehaviour.Properties.m_284310_().m_60910_());
	public static final Block f_49991_ = register("lava", BlockBehaviour.Properties.m_284310_().m_60910_());
	public static final Block f_50069_ = register("stone", BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F));
	public static final Block f_50493_ = register("dirt", BlockBehaviour.Properties.m_284310_().m_60978_(0.5F));
	public static final Block f_50440_ = register("grass_block", BlockBehaviour.Properties.m_284310_().m_60978_(0.6F));
	public static final Block f_50087_ = register("chest", new ChestBlock(BlockBehaviour.Properties.m_284310_().m_60978_(2.5F).m_60955_()));
	public static final Block f_50092_ = new CropBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60977_());
	public static final Block f_50093_ = register("farmland", BlockBehaviour.Properties.m_284310_().m_60978_(0.6F));
	public static final Block f_50126_ = register("ice", BlockBehaviour.Properties.m_284310_().m_60978_(0.5F));
	public static final Block f_50742_ = register("lodestone", BlockBehaviour.Properties.m_284310_().m_60978_(3.5F));
	public static final Block f_50752_ = register("bedrock", BlockBehaviour.Properties.m_284310_().m_60913_(-1.0F, 3600000.0F));

	public static final Block f_50078_ = register("bookshelf", BlockBehaviour.Properties.m_284310_().m_60978_(1.5F));
	public static final Block AIR = f_50016_;
	public static final Block BOOKSHELF = f_50078_;

	static {
		ForgeRegistries.BLOCKS.register(new ResourceLocation("wheat"), f_50092_);
	}

	/** A wool block of the colour, registered as <colour>_wool. */
	public static Block wool(String colour) {
		return register(colour + "_wool", BlockBehaviour.Properties.m_284310_().m_60978_(0.8F));
	}

	private static Block register(String name, BlockBehaviour.Properties properties) {
		return register(name, new Block(properties));
	}

	private static Block register(String name, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
		return block;
	}
}
