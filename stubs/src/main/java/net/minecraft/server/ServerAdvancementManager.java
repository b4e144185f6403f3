// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.server;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.DataResources;

/** The advancements of the data packs, read from data/<ns>/advancements/. */
public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	public void load() {
		advancements.clear();
		for (Map.Entry<ResourceLocation, JsonObject> e : DataResources.listJson("advancements").entrySet()) {
			List<String> criteria = new ArrayList<>();
			if (e.getValue().has("criteria"))
				criteria.addAll(e.getValue().getAsJsonObject("criteria").keySet());
			advancements.put(e.getKey(), new Advancement(e.getKey(), criteria));
		}
	}

	public Advancement m_136041_(ResourceLocation id) {
		return advancements.get(id);
	}

	public Advancement getAdvancement(ResourceLocation id) {
		return m_136041_(id);
	}

	public java.util.Collection<Advancement> m_136028_() {
		return advancements.values();
	}
}
