// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.item.crafting;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.DataResources;
import net.minecraft.world.Container;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The recipes of the data packs, read from data/<ns>/recipes/ by the serializer each file's
 * "type" names; files whose serializer is not registered are passed over.
 */
public class RecipeManager {
	private final Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();

	public void load() {
		recipes.clear();
		for (Map.Entry<ResourceLocation, JsonObject> e : DataResources.listJson("recipes").entrySet()) {
			JsonObject json = e.getValue();
			if (!json.has("type"))
				continue;
			RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
			if (serializer == null)
				continue;
			recipes.put(e.getKey(), serializer.m_6729_(e.getKey(), json));
		}
	}

	@SuppressWarnings("unchecked")
	public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
		List<T> found = new ArrayList<>();
		for (Recipe<?> recipe : recipes.values())
			if (recipe.m_6671_() == type)
				found.add((T) recipe);
		return found;
	}

	/** The first recipe of the type that matches the container. */
	public <C extends Container, T extends Recipe<C>> java.util.Optional<T> m_44015_(RecipeType<T> type, C container, net.minecraft.world.level.Level level) {
		return m_44013_(type).stream().filter(recipe -> recipe.m_5818_(container, level)).findFirst();
	}

	public java.util.Collection<Recipe<?>> m_44051_() {
		return recipes.values();
	}
}
