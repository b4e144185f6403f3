// Stand-in for the JEI 15 API: written from the mod's calls, keeping their names.
package mezz.jei.api.gui.builder;
import mezz.jei.api.recipe.RecipeIngredientRole;

/** Lays out the slots of one recipe, at pixel positions on the category background. */
public interface IRecipeLayoutBuilder {
	IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y);
}
