// Stand-in for the JEI 15 API: written from the mod's calls, keeping their names.
package mezz.jei.api.constants;
import net.minecraft.world.item.ItemStack;

import mezz.jei.api.ingredients.IIngredientType;

/** The game's own ingredient kinds. */
public final class VanillaTypes {
	public static final IIngredientType<ItemStack> ITEM_STACK = () -> ItemStack.class;

	private VanillaTypes() {
	}
}
