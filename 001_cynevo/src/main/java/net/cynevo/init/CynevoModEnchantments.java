/*
 * Declares the mod's enchantments as deferred entries in the cynevo namespace, each built by its
 * own no-argument class when the enchantment registry is filled.
 */
package net.cynevo.init;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.cynevo.enchantment.CurseBanishingEnchantment;
import net.cynevo.enchantment.CursingEnchantment;
import net.cynevo.enchantment.DarkAbsorptionEnchantment;
import net.cynevo.enchantment.EarthDeflectionEnchantment;
import net.cynevo.enchantment.FireDeflectionEnchantment;
import net.cynevo.enchantment.LightAbsorptionEnchantment;
import net.cynevo.enchantment.ManaCollectionEnchantment;
import net.cynevo.enchantment.WaterDeflectionEnchantment;
import net.cynevo.enchantment.WindDeflectionEnchantment;

/**
 * Enchantment registrations for the "cynevo" namespace. Enchanted items save the enchantment by
 * id, so renaming "wind_deflection" or any other string makes existing items lose it.
 */
public class CynevoModEnchantments {
	/**
	 * No entry below exists in game unless this register is attached to the mod event bus during
	 * mod construction.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "cynevo");
	/**
	 * Calling get() on this or any other field before the registry event has run fails rather than
	 * returning null, so enchantment lookups must happen after registration.
	 */
	public static final RegistryObject<Enchantment> WIND_DEFLECTION = REGISTRY.register("wind_deflection", () -> new WindDeflectionEnchantment());
	public static final RegistryObject<Enchantment> EARTH_DEFLECTION = REGISTRY.register("earth_deflection", () -> new EarthDeflectionEnchantment());
	public static final RegistryObject<Enchantment> FIRE_DEFLECTION = REGISTRY.register("fire_deflection", () -> new FireDeflectionEnchantment());
	public static final RegistryObject<Enchantment> WATER_DEFLECTION = REGISTRY.register("water_deflection", () -> new WaterDeflectionEnchantment());
	public static final RegistryObject<Enchantment> DARK_ABSORPTION = REGISTRY.register("dark_absorption", () -> new DarkAbsorptionEnchantment());
	public static final RegistryObject<Enchantment> LIGHT_ABSORPTION = REGISTRY.register("light_absorption", () -> new LightAbsorptionEnchantment());
	/**
	 * Each supplier creates a fresh instance, and the registry keeps the one it receives. An
	 * object built with new elsewhere is not the registered enchantment.
	 */
	public static final RegistryObject<Enchantment> CURSING = REGISTRY.register("cursing", () -> new CursingEnchantment());
	public static final RegistryObject<Enchantment> CURSE_BANISHING = REGISTRY.register("curse_banishing", () -> new CurseBanishingEnchantment());
	/**
	 * New enchantments go after this line, and a repeated id string makes registration fail.
	 */
	public static final RegistryObject<Enchantment> MANA_COLLECTION = REGISTRY.register("mana_collection", () -> new ManaCollectionEnchantment());
}
