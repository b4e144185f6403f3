/*
 * Holds an ingredient list and one output stack, built from JSON or from a network buffer by the
 * nested Serializer and tagged by the nested Type singleton. Matching against a container always
 * fails, so the data is used through its accessors, such as the slot layout in
 * PandoraBoxCullingRecipeCategory. The buffer write and read methods must keep the same field
 * order.
 */
package net.cynevo.jei_recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

public class PandoraBoxCullingRecipe implements Recipe<SimpleContainer> {
	private final ResourceLocation id;
	private final ItemStack output;
	private final NonNullList<Ingredient> recipeItems;

	public PandoraBoxCullingRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems) {
		this.id = id;
		this.output = output;
		this.recipeItems = recipeItems;
	}

	@Override
	public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
		// Both branches return false, so no container and level ever match this recipe.
		if (pLevel.m_5776_())
			return false;
		return false;
	}

	@Override
	public NonNullList<Ingredient> m_7527_() {
		return recipeItems;
	}

	@Override
	public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess access) {
		// Returns the stored output instance itself, whereas m_8043_ returns the result of
		// m_41777_ on it.
		return output;
	}

	@Override
	public boolean m_8004_(int pWidth, int pHeight) {
		return true;
	}

	@Override
	public ItemStack m_8043_(RegistryAccess access) {
		return output.m_41777_();
	}

	@Override
	public ResourceLocation m_6423_() {
		return id;
	}

	@Override
	public RecipeType<?> m_6671_() {
		return Type.INSTANCE;
	}

	@Override
	public RecipeSerializer<?> m_7707_() {
		return Serializer.INSTANCE;
	}

	public static class Type implements RecipeType<PandoraBoxCullingRecipe> {
		private Type() {
		}

		public static final Type INSTANCE = new Type();
		public static final String ID = "pandora_box_culling";
	}

	public static class Serializer implements RecipeSerializer<PandoraBoxCullingRecipe> {
		public static final Serializer INSTANCE = new Serializer();
		public static final ResourceLocation ID = new ResourceLocation("cynevo", "pandora_box_culling");

		@Override
		public PandoraBoxCullingRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
			ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "output"));

			JsonArray ingredients = GsonHelper.m_13933_(pSerializedRecipe, "ingredients");
			// The list is fixed at nine entries, each preset to Ingredient.f_43901_ and then
			// overwritten. The ingredients array therefore needs at least nine elements, since
			// Gson's JsonArray.get throws past its end, and any elements after the ninth are
			// ignored.
			NonNullList<Ingredient> inputs = NonNullList.m_122780_(9, Ingredient.f_43901_);

			for (int i = 0; i < inputs.size(); i++) {
				inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
			}

			return new PandoraBoxCullingRecipe(pRecipeId, output, inputs);
		}

		@Override
		@Nullable
		public PandoraBoxCullingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
			// The count is read first and sizes the list, so unlike the JSON path any number of
			// ingredients can arrive. Reads follow the order m_6178_ writes: count, ingredients,
			// then the output stack.
			NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);

			for (int i = 0; i < inputs.size(); i++) {
				inputs.set(i, Ingredient.m_43940_(buf));
			}

			ItemStack output = buf.m_130267_();
			return new PandoraBoxCullingRecipe(id, output, inputs);
		}

		@Override
		public void m_6178_(FriendlyByteBuf buf, PandoraBoxCullingRecipe recipe) {
			buf.writeInt(recipe.m_7527_().size());

			for (Ingredient ing : recipe.m_7527_()) {
				ing.m_43923_(buf);
			}

			// Passing null works here because this recipe's m_8043_ ignores its argument.
			buf.writeItemStack(recipe.m_8043_(null), false);
		}
	}
}
