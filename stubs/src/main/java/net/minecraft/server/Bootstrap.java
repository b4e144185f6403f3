// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.server;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/** Loads the game's own registry entries before any mod's. */
public class Bootstrap {
	private static boolean done;

	public static synchronized void m_135870_() {
		if (done)
			return;
		done = true;
		Object[] loaded = {Blocks.f_50016_, Items.f_41852_, MobEffects.f_19596_, Attributes.f_22276_, Enchantments.f_44982_, ParticleTypes.f_123746_, EntityType.f_20532_, GameRules.f_46133_};
		ForgeRegistries.RECIPE_SERIALIZERS.register(new ResourceLocation("smelting"), SmeltingRecipe.Serializer.INSTANCE);
		net.minecraft.world.damagesource.DamageTypeRegistry.bootstrap();
	}
}
