// Stand-in for the JEI 15 API: written from the mod's calls, keeping their names.
package mezz.jei.api.registration;
import java.util.List;

import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.RecipeType;

public interface IRecipeRegistration {
	/** Adds recipes shown under the recipe type's category. */
	<T> void addRecipes(RecipeType<T> recipeType, List<T> recipes);

	IJeiHelpers getJeiHelpers();
}
