// Stand-in for the JEI 15 API: written from the mod's calls, keeping their names.
package mezz.jei.api.registration;
import net.minecraft.world.item.ItemStack;

import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.RecipeType;

public interface IRecipeCatalystRegistration {
	/** The item (a machine or block) that makes recipes of these types. */
	void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes);

	IJeiHelpers getJeiHelpers();
}
