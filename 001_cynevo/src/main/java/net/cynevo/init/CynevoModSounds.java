/*
 * Declares the mod's three sound events through a deferred register in the cynevo namespace. Each
 * entry is built lazily when Forge fills the sound event registry.
 */
package net.cynevo.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CynevoModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "cynevo");
	/**
	 * Each supplier builds its event from a cynevo location whose path equals the registry name,
	 * so the name used in code and the name in the resource lookup stay the same.
	 */
	public static final RegistryObject<SoundEvent> WHITEWHALECALL = REGISTRY.register("whitewhalecall",
			() -> SoundEvent.m_262824_(new ResourceLocation("cynevo", "whitewhalecall")));
	public static final RegistryObject<SoundEvent> FLIPPHONERINGTONE = REGISTRY.register("flipphoneringtone",
			() -> SoundEvent.m_262824_(new ResourceLocation("cynevo", "flipphoneringtone")));
	public static final RegistryObject<SoundEvent> REZEROBATTLEMUSIC1 = REGISTRY.register("rezerobattlemusic1",
			() -> SoundEvent.m_262824_(new ResourceLocation("cynevo", "rezerobattlemusic1")));
}
