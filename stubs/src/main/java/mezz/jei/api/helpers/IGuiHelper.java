// Stand-in for the JEI 15 API: written from the mod's calls, keeping their names.
package mezz.jei.api.helpers;
import net.minecraft.resources.ResourceLocation;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.ingredients.IIngredientType;

/** Makes drawables for categories. */
public interface IGuiHelper {
	/** A width by height area of the texture, from u, v. */
	IDrawableStatic createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height);

	/** An ingredient drawn as an icon, 16 by 16. */
	<V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient);
}
