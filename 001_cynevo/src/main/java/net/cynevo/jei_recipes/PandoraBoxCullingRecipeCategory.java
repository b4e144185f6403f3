/*
 * Lays out a PandoraBoxCullingRecipe for the JEI recipe viewer. It uses a 100 by 55 region of the
 * pbc_jei_recipe texture as background, a Pandora's Box item stack as icon, a 3 by 3 grid of input
 * slots, and one output slot. JEI calls setRecipe for each recipe it shows, and the slots read the
 * recipe's ingredient list and output directly.
 */
package net.cynevo.jei_recipes;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.cynevo.init.CynevoModItems;
import net.cynevo.init.CynevoModJeiPlugin;

public class PandoraBoxCullingRecipeCategory implements IRecipeCategory<PandoraBoxCullingRecipe> {
	public final static ResourceLocation UID = new ResourceLocation("cynevo", "pandora_box_culling");
	public final static ResourceLocation TEXTURE = new ResourceLocation("cynevo",
			"textures/screens/pbc_jei_recipe.png");

	private final IDrawable background;
	private final IDrawable icon;

	public PandoraBoxCullingRecipeCategory(IGuiHelper helper) {
		// The slot coordinates given in setRecipe are relative to this background region, which
		// starts at texture position 0,0.
		this.background = helper.createDrawable(TEXTURE, 0, 0, 100, 55);
		this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK,
				new ItemStack(CynevoModItems.PANDORAS_BOX.get()));
	}

	@Override
	public RecipeType<PandoraBoxCullingRecipe> getRecipeType() {
		return CynevoModJeiPlugin.PandoraBoxCulling_Type;
	}

	@Override
	public Component getTitle() {
		return Component.m_237113_("Pandora's Box Culling");
	}

	@Override
	public IDrawable getBackground() {
		return this.background;
	}

	@Override
	public IDrawable getIcon() {
		return this.icon;
	}

	@Override
	public void setRecipe(IRecipeLayoutBuilder builder, PandoraBoxCullingRecipe recipe, IFocusGroup focuses) {
		// Ingredient i goes to column i mod 3 and row i / 3, each step 18 pixels. For example,
		// index 5 lands at column 2, row 1, which is x 36, y 18. The recipe must have at least
		// nine ingredients, or get(8) throws.
		builder.addSlot(RecipeIngredientRole.INPUT, 0, 0).addIngredients(recipe.m_7527_().get(0));
		builder.addSlot(RecipeIngredientRole.INPUT, 18, 0).addIngredients(recipe.m_7527_().get(1));
		builder.addSlot(RecipeIngredientRole.INPUT, 36, 0).addIngredients(recipe.m_7527_().get(2));

		builder.addSlot(RecipeIngredientRole.INPUT, 0, 18).addIngredients(recipe.m_7527_().get(3));
		builder.addSlot(RecipeIngredientRole.INPUT, 18, 18).addIngredients(recipe.m_7527_().get(4));
		builder.addSlot(RecipeIngredientRole.INPUT, 36, 18).addIngredients(recipe.m_7527_().get(5));

		builder.addSlot(RecipeIngredientRole.INPUT, 0, 36).addIngredients(recipe.m_7527_().get(6));
		builder.addSlot(RecipeIngredientRole.INPUT, 18, 36).addIngredients(recipe.m_7527_().get(7));
		builder.addSlot(RecipeIngredientRole.INPUT, 36, 36).addIngredients(recipe.m_7527_().get(8));

		// The output sits at y 18, level with the middle input row. null is passed because the
		// recipe's m_8043_ ignores the access argument.
		builder.addSlot(RecipeIngredientRole.OUTPUT, 82, 18).addItemStack(recipe.m_8043_(null));
	}
}
