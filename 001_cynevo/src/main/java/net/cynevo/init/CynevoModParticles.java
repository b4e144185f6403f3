/*
 * Binds a client-side particle factory to each type from CynevoModParticleTypes, so that spawning
 * one of those types produces a particle drawn with its loaded sprites.
 */
package net.cynevo.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.client.particle.AnomalySliceParticle;
import net.cynevo.client.particle.HumaBarrierParticleParticle;
import net.cynevo.client.particle.JiwaldEffectParticle;
import net.cynevo.client.particle.ShamakParticleParticle;
import net.cynevo.client.particle.SwordExplosionParticle;
import net.cynevo.client.particle.UlShamakBlackHoleParticle;
import net.cynevo.client.particle.WhiteMistCloudParticle;

/**
 * Registered on the mod bus for the client only, since particle providers and the sprite classes
 * they use exist only on the physical client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CynevoModParticles {
	/**
	 * get() succeeds here because this event fires after the registries are filled. Each provider
	 * reference is called with its type's sprite set and returns the factory the particle engine
	 * uses for every spawn of that type.
	 */
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Every type in CynevoModParticleTypes needs a line here. Without a provider, the client
		// creates nothing when that type is spawned. Sprites come from the particle definition
		// with the same registry id.
		event.registerSpriteSet(CynevoModParticleTypes.SHAMAK_PARTICLE.get(), ShamakParticleParticle::provider);
		event.registerSpriteSet(CynevoModParticleTypes.WHITE_MIST_CLOUD.get(), WhiteMistCloudParticle::provider);
		event.registerSpriteSet(CynevoModParticleTypes.ANOMALY_SLICE.get(), AnomalySliceParticle::provider);
		event.registerSpriteSet(CynevoModParticleTypes.UL_SHAMAK_BLACK_HOLE.get(), UlShamakBlackHoleParticle::provider);
		event.registerSpriteSet(CynevoModParticleTypes.SWORD_EXPLOSION.get(), SwordExplosionParticle::provider);
		event.registerSpriteSet(CynevoModParticleTypes.JIWALD_EFFECT.get(), JiwaldEffectParticle::provider);
		event.registerSpriteSet(CynevoModParticleTypes.HUMA_BARRIER_PARTICLE.get(), HumaBarrierParticleParticle::provider);
	}
}
