// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.item.crafting;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/** What a recipe slot takes: listed items, or the items of a tag. */
public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient f_43901_ = new Ingredient(List.of(), null);
	public static final Ingredient EMPTY = f_43901_;
	private final List<Item> items;
	private final TagKey<Item> tag;

	private Ingredient(List<Item> items, TagKey<Item> tag) {
		this.items = items;
		this.tag = tag;
	}

	public static Ingredient m_43929_(ItemLike... items) {
		List<Item> list = new ArrayList<>();
		for (ItemLike item : items)
			list.add(item.m_5456_());
		return new Ingredient(list, null);
	}

	public static Ingredient m_43927_(ItemStack... stacks) {
		List<Item> list = new ArrayList<>();
		for (ItemStack stack : stacks)
			list.add(stack.m_41720_());
		return new Ingredient(list, null);
	}

	public static Ingredient m_204132_(TagKey<Item> tag) {
		return new Ingredient(List.of(), tag);
	}

	@Override
	public boolean test(ItemStack stack) {
		if (stack == null)
			return false;
		if (tag != null)
			return stack.m_204117_(tag);
		if (items.isEmpty())
			return stack.m_41619_();
		return items.contains(stack.m_41720_());
	}

	public boolean m_43947_() {
		return tag == null && items.isEmpty();
	}

	/** The stacks the slot shows: the listed items, or the registered items in the tag. */
	public ItemStack[] m_43908_() {
		List<ItemStack> stacks = new ArrayList<>();
		if (tag != null) {
			for (Item item : ForgeRegistries.ITEMS.getValues())
				if (new ItemStack(item).m_204117_(tag))
					stacks.add(new ItemStack(item));
		} else
			for (Item item : items)
				stacks.add(new ItemStack(item));
		return stacks.toArray(new ItemStack[0]);
	}

	public static Ingredient m_43917_(JsonElement json) {
		if (json == null || json.isJsonNull())
			throw new com.google.gson.JsonSyntaxException("Item cannot be null");
		if (json.isJsonArray()) {
			List<Item> list = new ArrayList<>();
			TagKey<Item> tag = null;
			for (JsonElement e : json.getAsJsonArray()) {
				Ingredient one = m_43917_(e);
				list.addAll(one.items);
				if (one.tag != null)
					tag = one.tag;
			}
			// An array keeps only its last tag, and once a tag is kept the listed items stop
			// matching in test; the game's ingredient matches any entry.
			return new Ingredient(list, tag);
		}
		JsonObject object = json.getAsJsonObject();
		if (object.has("tag"))
			return m_204132_(ItemTags.create(new ResourceLocation(object.get("tag").getAsString())));
		if (!object.has("item"))
			return f_43901_;
		ResourceLocation id = new ResourceLocation(object.get("item").getAsString());
		Item item = ForgeRegistries.ITEMS.getValue(id);
		if (item == null)
			throw new com.google.gson.JsonSyntaxException("Unknown item '" + id + "'");
		return new Ingredient(List.of(item), null);
	}

	public void m_43923_(FriendlyByteBuf buf) {
		ItemStack[] stacks = m_43908_();
		buf.writeInt(stacks.length);
		for (ItemStack stack : stacks)
			buf.writeItemStack(stack, false);
	}

	public static Ingredient m_43940_(FriendlyByteBuf buf) {
		int n = buf.readInt();
		ItemStack[] stacks = new ItemStack[n];
		for (int i = 0; i < n; i++)
			stacks[i] = buf.m_130267_();
		return m_43927_(stacks);
	}
}
