// Stand-in for the host programs, Minecraft 1.20.1 with Forge 47: the client's setup of the mod's rendering.
package host;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.JeiPlugin;
import mezz.jei.library.JeiStandIn;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Fires the client's rendering registration events, bakes the registered model layers and builds
 * each registered renderer once, as the game does when it loads its resources; loads the JEI plugins.
 */
public class ClientSetup {
	public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
	public static final ParticleEngine PARTICLES = new ParticleEngine();
	public static JeiStandIn jei;

	public static void registerRendering(IEventBus modBus, Minecraft minecraft) {
		EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
		modBus.post(layers);
		layers.getLayerDefinitions().forEach((location, definition) -> minecraft.m_167973_().register(location, definition.get()));
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
		modBus.post(renderers);
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(minecraft.m_91290_(), minecraft.m_91291_(), minecraft.m_91289_(), minecraft.m_91290_().m_234586_(), minecraft.m_91098_(), minecraft.m_167973_(), minecraft.f_91062_);
		renderers.getEntityRenderers().forEach((type, provider) -> RENDERERS.put(type, provider.create(context)));
		BlockEntityRendererProvider.Context blockContext = new BlockEntityRendererProvider.Context(new BlockEntityRenderDispatcher(), minecraft.m_91289_(), minecraft.m_91291_(), minecraft.m_91290_(), minecraft.m_167973_(), minecraft.f_91062_);
		renderers.getBlockEntityRenderers().forEach((type, provider) -> provider.create(blockContext));
		modBus.post(new RegisterParticleProvidersEvent(PARTICLES));
	}

	/** Hands each @JeiPlugin class of the mod to the JEI stand-in. */
	public static void loadJeiPlugins(List<String> modClassNames) {
		List<Class<?>> plugins = new ArrayList<>(ModScanner.annotated(modClassNames, JeiPlugin.class));
		jei = JeiStandIn.load(plugins);
	}
}
