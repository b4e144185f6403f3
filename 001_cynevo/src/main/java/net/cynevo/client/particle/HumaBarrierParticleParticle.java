/*
 * Client-only textured particle built through a nested provider. The provider keeps the sprite set
 * it was given and creates a particle at the requested position on each spawn request. The
 * constructor passes that set to m_108335_.
 */
package net.cynevo.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class HumaBarrierParticleParticle extends TextureSheetParticle {
	public static HumaBarrierParticleParticleProvider provider(SpriteSet spriteSet) {
		return new HumaBarrierParticleParticleProvider(spriteSet);
	}

	public static class HumaBarrierParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public HumaBarrierParticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// Type and speed arguments are not forwarded, so any velocity requested by the spawner
			// has no effect here.
			return new HumaBarrierParticleParticle(worldIn, x, y, z, this.spriteSet);
		}
	}

	protected HumaBarrierParticleParticle(ClientLevel world, double x, double y, double z, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		// Fixed render type, the same for every instance.
		return ParticleRenderType.f_107431_;
	}
}
