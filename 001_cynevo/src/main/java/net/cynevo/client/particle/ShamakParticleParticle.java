/*
 * Client-side textured particle with a nested factory. The factory holds the sprite set from
 * provider(spriteSet) and, on each spawn request, creates a particle at the given coordinates. The
 * constructor then hands the set to m_108335_.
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
public class ShamakParticleParticle extends TextureSheetParticle {
	public static ShamakParticleParticleProvider provider(SpriteSet spriteSet) {
		return new ShamakParticleParticleProvider(spriteSet);
	}

	public static class ShamakParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public ShamakParticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// Speeds and type are discarded here, so the spawner cannot set the initial motion
			// through this path.
			return new ShamakParticleParticle(worldIn, x, y, z, this.spriteSet);
		}
	}

	protected ShamakParticleParticle(ClientLevel world, double x, double y, double z, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		// Every instance reports this one render type.
		return ParticleRenderType.f_107431_;
	}
}
