// Stand-in for the JEI 15 API: written from the mod's calls, keeping their names.
package mezz.jei.api;
import net.minecraft.resources.ResourceLocation;

import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

/** A mod's JEI plugin: it is called to register categories, then recipes, then catalysts. */
public interface IModPlugin {
	ResourceLocation getPluginUid();

	default void registerCategories(IRecipeCategoryRegistration registration) {
	}

	default void registerRecipes(IRecipeRegistration registration) {
	}

	default void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
	}
}
