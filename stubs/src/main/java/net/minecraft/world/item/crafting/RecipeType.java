// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.item.crafting;
public interface RecipeType<T extends Recipe<?>> {
	RecipeType<Recipe<net.minecraft.world.Container>> f_44108_ = new RecipeType<>() {
	};
}
