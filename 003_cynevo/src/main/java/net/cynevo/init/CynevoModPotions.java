/*
 * Registers one potion type whose effect comes from the mob-effect registry.
 */
package net.cynevo.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CynevoModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, "cynevo");
	/**
	 * Lasts 3600 ticks, three minutes at 20 ticks a second, at amplifier 0 (level I), non-ambient
	 * with visible particles; GATE_COLLECTION.get() runs inside the supplier, so that effect has
	 * to be registered before this supplier runs.
	 */
	public static final RegistryObject<Potion> POTION_OF_GATE_COLLECTION = REGISTRY.register("potion_of_gate_collection", () -> new Potion(new MobEffectInstance(CynevoModMobEffects.GATE_COLLECTION.get(), 3600, 0, false, true)));
}
