// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.damagesource;
import java.lang.reflect.Field;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.DataResources;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/** Fills the damage type registry: the game's own types, then those the data packs define. */
public class DamageTypeRegistry {
	public static void bootstrap() {
		ForgeRegistry<DamageType> registry = ForgeRegistries.registry(Registries.f_268580_);
		try {
			for (Field field : DamageTypes.class.getFields()) {
				@SuppressWarnings("unchecked")
				ResourceKey<DamageType> key = (ResourceKey<DamageType>) field.get(null);
				if (!registry.containsKey(key.m_135782_()))
					registry.register(key.m_135782_(), new DamageType(key.m_135782_().m_135815_(), 0.1F));
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		for (Map.Entry<ResourceLocation, JsonObject> e : DataResources.listJson("damage_type").entrySet())
			if (!registry.containsKey(e.getKey()))
				registry.register(e.getKey(), new DamageType(e.getValue().has("message_id") ? e.getValue().get("message_id").getAsString() : e.getKey().m_135815_(), e.getValue().has("exhaustion") ? e.getValue().get("exhaustion").getAsFloat() : 0.0F));
	}
}
