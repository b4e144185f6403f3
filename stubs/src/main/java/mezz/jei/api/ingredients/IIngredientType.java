// Stand-in for the JEI 15 API: written from the mod's calls, keeping their names.
package mezz.jei.api.ingredients;
/** A kind of ingredient JEI knows, such as item stacks. */
public interface IIngredientType<T> {
	Class<? extends T> getIngredientClass();
}
