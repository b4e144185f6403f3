// Stand-in for the JEI 15 API: written from the mod's calls, keeping their names.
package mezz.jei.library;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

/**
 * The host's JEI: creates each class marked @JeiPlugin that implements IModPlugin, then calls
 * every plugin's registerCategories, then registerRecipes, then registerRecipeCatalysts, and keeps
 * what they register. Nothing is shown; the getters read it back, and layOut runs a category's
 * setRecipe to list the slots it would show.
 */
public final class JeiStandIn {
	private final List<IModPlugin> plugins = new ArrayList<>();
	private final Map<ResourceLocation, IRecipeCategory<?>> categories = new LinkedHashMap<>();
	private final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
	private final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
	private final IGuiHelper guiHelper = new GuiHelper();
	private final IJeiHelpers jeiHelpers = () -> guiHelper;

	private JeiStandIn() {
	}

	/** Finds the plugins among the classes and runs their registrations. */
	public static JeiStandIn load(Collection<Class<?>> pluginClasses) {
		JeiStandIn jei = new JeiStandIn();
		for (Class<?> cls : pluginClasses) {
			if (!cls.isAnnotationPresent(JeiPlugin.class) || !IModPlugin.class.isAssignableFrom(cls) || Modifier.isAbstract(cls.getModifiers()))
				continue;
			try {
				// A plugin class that cannot be created makes the whole load throw here, whereas
				// JEI logs the failure and goes on without that plugin.
				jei.plugins.add((IModPlugin) cls.getDeclaredConstructor().newInstance());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot create JEI plugin " + cls.getName(), e);
			}
		}
		// An exception from any plugin's registration escapes this method and stops every later
		// step, whereas JEI catches and logs errors from each plugin call and continues with the
		// others.
		for (IModPlugin plugin : jei.plugins)
			plugin.registerCategories(jei.new CategoryRegistration());
		for (IModPlugin plugin : jei.plugins)
			plugin.registerRecipes(jei.new RecipeRegistration());
		for (IModPlugin plugin : jei.plugins)
			plugin.registerRecipeCatalysts(jei.new CatalystRegistration());
		return jei;
	}

	public List<IModPlugin> getPlugins() {
		return Collections.unmodifiableList(plugins);
	}

	/** The categories by recipe type uid. */
	public Map<ResourceLocation, IRecipeCategory<?>> getCategories() {
		return Collections.unmodifiableMap(categories);
	}

	public IRecipeCategory<?> getCategory(ResourceLocation uid) {
		return categories.get(uid);
	}

	public Collection<RecipeType<?>> getRecipeTypes() {
		return Collections.unmodifiableSet(recipes.keySet());
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> getRecipes(RecipeType<T> recipeType) {
		return (List<T>) Collections.unmodifiableList(recipes.getOrDefault(recipeType, List.of()));
	}

	public List<ItemStack> getCatalysts(RecipeType<?> recipeType) {
		return Collections.unmodifiableList(catalysts.getOrDefault(recipeType, List.of()));
	}

	public IJeiHelpers getJeiHelpers() {
		return jeiHelpers;
	}

	/** Runs the category's setRecipe for one recipe and returns the slots it added, in order. */
	public <T> List<Slot> layOut(IRecipeCategory<T> category, T recipe) {
		LayoutBuilder builder = new LayoutBuilder();
		// The focus group passed here always reports empty, so a category is always laid out as if
		// nothing were being looked up; JEI instead passes the player's actual focuses.
		category.setRecipe(builder, recipe, () -> true);
		return Collections.unmodifiableList(builder.slots);
	}

	/** One laid-out slot: its role, position and the item stacks it cycles through. */
	public static final class Slot implements IRecipeSlotBuilder {
		private final RecipeIngredientRole role;
		private final int x, y;
		private final List<ItemStack> stacks = new ArrayList<>();

		Slot(RecipeIngredientRole role, int x, int y) {
			this.role = role;
			this.x = x;
			this.y = y;
		}

		public RecipeIngredientRole role() {
			return role;
		}

		public int x() {
			return x;
		}

		public int y() {
			return y;
		}

		public List<ItemStack> stacks() {
			return Collections.unmodifiableList(stacks);
		}

		@Override
		public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
			stacks.addAll(Arrays.asList(ingredient.m_43908_()));
			return this;
		}

		@Override
		public IRecipeSlotBuilder addItemStack(ItemStack itemStack) {
			stacks.add(itemStack);
			return this;
		}

		@Override
		public IRecipeSlotBuilder addItemStacks(List<ItemStack> itemStacks) {
			stacks.addAll(itemStacks);
			return this;
		}

		@Override
		public String toString() {
			return role + "@" + x + "," + y + stacks;
		}
	}

	/** A part of a texture. */
	public record TextureDrawable(ResourceLocation texture, int u, int v, int width, int height) implements IDrawableStatic {
		@Override
		public int getWidth() {
			return width;
		}

		@Override
		public int getHeight() {
			return height;
		}

		/**
		 * Draws nothing, where JEI renders this area of the texture.
		 */
		@Override
		public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
		}
	}

	/** An ingredient shown as a 16 by 16 icon. */
	public record IngredientDrawable<V>(IIngredientType<V> type, V ingredient) implements IDrawable {
		@Override
		public int getWidth() {
			return 16;
		}

		@Override
		public int getHeight() {
			return 16;
		}

		/**
		 * Draws nothing, where JEI renders the ingredient's icon.
		 */
		@Override
		public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
		}
	}

	private static final class GuiHelper implements IGuiHelper {
		@Override
		public IDrawableStatic createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height) {
			return new TextureDrawable(resourceLocation, u, v, width, height);
		}

		@Override
		public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
			return new IngredientDrawable<>(type, ingredient);
		}
	}

	private static final class LayoutBuilder implements IRecipeLayoutBuilder {
		private final List<Slot> slots = new ArrayList<>();

		@Override
		public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
			Slot slot = new Slot(role, x, y);
			slots.add(slot);
			return slot;
		}
	}

	private final class CategoryRegistration implements IRecipeCategoryRegistration {
		@Override
		public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
			for (IRecipeCategory<?> category : recipeCategories) {
				ResourceLocation uid = category.getRecipeType().getUid();
				if (categories.containsKey(uid))
					throw new IllegalArgumentException("A recipe category with uid " + uid + " is already registered");
				categories.put(uid, category);
			}
		}

		@Override
		public IJeiHelpers getJeiHelpers() {
			return jeiHelpers;
		}
	}

	private final class RecipeRegistration implements IRecipeRegistration {
		@Override
		public <T> void addRecipes(RecipeType<T> recipeType, List<T> recipeList) {
			recipes.computeIfAbsent(recipeType, t -> new ArrayList<>()).addAll(recipeList);
		}

		@Override
		public IJeiHelpers getJeiHelpers() {
			return jeiHelpers;
		}
	}

	private final class CatalystRegistration implements IRecipeCatalystRegistration {
		@Override
		public void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes) {
			for (RecipeType<?> type : recipeTypes)
				catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(ingredient);
		}

		@Override
		public IJeiHelpers getJeiHelpers() {
			return jeiHelpers;
		}
	}
}
