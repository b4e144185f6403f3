// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.item;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/** The game's items this mod names, and the furnace's results of its raw foods, registered under their ids; the swords are swords, the rest do nothing of their own. */
public class Items {
	public static final Item f_41852_ = register("air", new AirItem());
	/**
	 * Seeds and glass bottles are plain items here, so using them does nothing; in the game seeds
	 * plant wheat and a bottle fills with water.
	 */
	public static final Item f_42404_ = register("wheat_seeds", new Item(new Item.Properties()));
	public static final Item f_42405_ = register("wheat", new Item(new Item.Properties()));
	public static final Item f_42406_ = register("bread", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(5).m_38758_(0.6F).m_38767_())));
	/**
	 * Only the durability is set for the leather pieces; in the game they are dyeable armour that
	 * can be worn.
	 */
	public static final Item f_42407_ = register("leather_helmet", new Item(new Item.Properties().m_41503_(55)));
	public static final Item f_42408_ = register("leather_chestplate", new Item(new Item.Properties().m_41503_(80)));
	public static final Item f_42462_ = register("leather_leggings", new Item(new Item.Properties().m_41503_(75)));
	public static final Item f_42463_ = register("leather_boots", new Item(new Item.Properties().m_41503_(65)));
	public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
	public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
	public static final Item f_42417_ = register("gold_ingot", new Item(new Item.Properties()));
	public static final Item f_42398_ = register("stick", new Item(new Item.Properties()));
	public static final Item f_42401_ = register("string", new Item(new Item.Properties()));
	public static final Item f_42590_ = register("glass_bottle", new Item(new Item.Properties()));
	public static final Item f_42716_ = register("black_dye", new Item(new Item.Properties()));
	public static final Item f_42579_ = register("beef", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38757_().m_38767_())));
	public static final Item COOKED_BEEF = register("cooked_beef", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(0.8F).m_38757_().m_38767_())));
	public static final Item f_42581_ = register("porkchop", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38757_().m_38767_())));
	public static final Item COOKED_PORKCHOP = register("cooked_porkchop", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(0.8F).m_38757_().m_38767_())));
	public static final Item f_42383_ = register("iron_sword", new SwordItem(Tiers.IRON, 3, -2.4F, new Item.Properties()));
	public static final Item f_42388_ = register("diamond_sword", new SwordItem(Tiers.DIAMOND, 3, -2.4F, new Item.Properties()));
	public static final Item f_42410_ = register("apple", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3F).m_38767_())));
	public static final Item f_42047_ = register("chest", new BlockItem(Blocks.f_50087_, new Item.Properties()));

	static {
		for (String colour : new String[] {"white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray", "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black"})
			register(colour + "_wool", new BlockItem(Blocks.wool(colour), new Item.Properties()));
	}

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
		return item;
	}

	private static class AirItem extends Item {
		AirItem() {
			super(new Item.Properties());
		}
	}
}
