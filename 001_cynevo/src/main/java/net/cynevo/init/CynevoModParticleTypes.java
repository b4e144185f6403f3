/*
 * Declares the mod's seven custom particle types in one deferred register that the game fills once
 * the register is attached to the mod bus. CynevoModParticles later reads each entry to bind a
 * client provider to it.
 */
package net.cynevo.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Entries are created only once REGISTRY is attached to the mod event bus, and calling get() on
 * them before that throws. The names are registry paths under the "cynevo" namespace.
 */
public class CynevoModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "cynevo");
	/**
	 * The boolean is the limiter override. With false, as here, the client may drop the particle
	 * when it is far away or when the particle setting is reduced.
	 */
	public static final RegistryObject<SimpleParticleType> SHAMAK_PARTICLE = REGISTRY.register("shamak_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> WHITE_MIST_CLOUD = REGISTRY.register("white_mist_cloud", () -> new SimpleParticleType(false));
	/**
	 * With true, as for this entry and three others, the client shows the particle whatever its
	 * distance and whatever the particle setting.
	 */
	public static final RegistryObject<SimpleParticleType> ANOMALY_SLICE = REGISTRY.register("anomaly_slice", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> UL_SHAMAK_BLACK_HOLE = REGISTRY.register("ul_shamak_black_hole", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SWORD_EXPLOSION = REGISTRY.register("sword_explosion", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> JIWALD_EFFECT = REGISTRY.register("jiwald_effect", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> HUMA_BARRIER_PARTICLE = REGISTRY.register("huma_barrier_particle", () -> new SimpleParticleType(true));
}
