// Stand-in for the JEI 15 API: written from the mod's calls, keeping their names.
package mezz.jei.api.recipe;
/** What a recipe slot holds. */
public enum RecipeIngredientRole {
	INPUT, OUTPUT, CATALYST, RENDER_ONLY
}
