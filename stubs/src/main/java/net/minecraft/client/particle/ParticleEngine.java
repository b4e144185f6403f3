// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.client.particle;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

/** Keeps the particle providers by type; this host spawns no particles. */
public class ParticleEngine {
	private final Map<ParticleType<?>, SpriteParticleRegistration<?>> spriteSetRegistrations = new LinkedHashMap<>();

	public ParticleEngine() {
	}

	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		spriteSetRegistrations.put(type, registration);
	}

	public Map<ParticleType<?>, SpriteParticleRegistration<?>> getSpriteSetRegistrations() {
		return Collections.unmodifiableMap(spriteSetRegistrations);
	}

	/** Makes a particle provider from the sprites of its type. */
	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
