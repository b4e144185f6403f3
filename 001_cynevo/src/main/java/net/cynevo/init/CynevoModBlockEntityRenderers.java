/*
 * Binds ManaHarmonizerTileRenderer to the mana harmonizer block entity type during the renderer
 * registration event, which this class receives only on the mod bus and only on the client.
 */
package net.cynevo.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.block.renderer.ManaHarmonizerTileRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CynevoModBlockEntityRenderers {
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The factory ignores its context and returns a fresh renderer each time it is invoked;
		// get() requires the type to be registered before this event fires.
		event.registerBlockEntityRenderer(CynevoModBlockEntities.MANA_HARMONIZER.get(), context -> new ManaHarmonizerTileRenderer());
	}
}
