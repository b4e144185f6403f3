// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.core.particles;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The game's particles the mod names; this host draws none. */
public class ParticleTypes {
	public static final SimpleParticleType f_123746_ = register("cloud");
	public static final SimpleParticleType f_123750_ = register("end_rod");
	public static final SimpleParticleType f_123766_ = register("crit");
	public static final SimpleParticleType f_123795_ = register("heart");
	public static final SimpleParticleType f_123808_ = register("happy_villager");
	public static final SimpleParticleType f_123810_ = register("enchant");
	public static final SimpleParticleType f_123815_ = register("explosion");
	public static final SimpleParticleType f_175827_ = register("glow");
	public static final SimpleParticleType f_175830_ = register("electric_spark");

	private static SimpleParticleType register(String name) {
		SimpleParticleType type = new SimpleParticleType(false);
		ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation(name), type);
		return type;
	}
}
