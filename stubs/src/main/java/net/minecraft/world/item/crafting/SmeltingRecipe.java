// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.item.crafting;
import com.google.gson.JsonObject;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A furnace recipe: the stack in the container's first slot, if the ingredient takes it, smelts into the result. */
public class SmeltingRecipe implements Recipe<Container> {
	private final ResourceLocation id;
	private final Ingredient ingredient;
	private final ItemStack result;

	public SmeltingRecipe(ResourceLocation id, Ingredient ingredient, ItemStack result) {
		this.id = id;
		this.ingredient = ingredient;
		this.result = result;
	}

	@Override
	public boolean m_5818_(Container container, Level level) {
		return ingredient.test(container.m_8020_(0));
	}

	@Override
	public ItemStack m_5874_(Container container, RegistryAccess access) {
		return result.m_41777_();
	}

	@Override
	public boolean m_8004_(int width, int height) {
		return true;
	}

	@Override
	public ItemStack m_8043_(RegistryAccess access) {
		return result;
	}

	@Override
	public ResourceLocation m_6423_() {
		return id;
	}

	@Override
	public RecipeSerializer<?> m_7707_() {
		return Serializer.INSTANCE;
	}

	@Override
	public RecipeType<?> m_6671_() {
		return RecipeType.f_44108_;
	}

	/** Reads "minecraft:smelting" files: an ingredient and the id of the result. */
	public static class Serializer implements RecipeSerializer<SmeltingRecipe> {
		public static final Serializer INSTANCE = new Serializer();

		@Override
		public SmeltingRecipe m_6729_(ResourceLocation id, JsonObject json) {
			JsonObject result = new JsonObject();
			result.addProperty("item", GsonHelper.m_13906_(json, "result"));
			return new SmeltingRecipe(id, Ingredient.m_43917_(json.get("ingredient")), ShapedRecipe.m_151274_(result));
		}

		@Override
		public SmeltingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
			return new SmeltingRecipe(id, Ingredient.m_43940_(buf), buf.m_130267_());
		}

		@Override
		public void m_6178_(FriendlyByteBuf buf, SmeltingRecipe recipe) {
			recipe.ingredient.m_43923_(buf);
			buf.writeItemStack(recipe.result, false);
		}
	}
}
