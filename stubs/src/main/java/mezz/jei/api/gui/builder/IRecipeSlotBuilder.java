// Stand-in for the JEI 15 API: written from the mod's calls, keeping their names.
package mezz.jei.api.gui.builder;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/** Fills one recipe slot. */
public interface IRecipeSlotBuilder {
	/** Every item stack the ingredient accepts. */
	IRecipeSlotBuilder addIngredients(Ingredient ingredient);

	IRecipeSlotBuilder addItemStack(ItemStack itemStack);

	IRecipeSlotBuilder addItemStacks(List<ItemStack> itemStacks);
}
