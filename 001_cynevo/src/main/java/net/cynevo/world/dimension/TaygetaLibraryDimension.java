/*
 * Forge calls this static listener on every player dimension change. When the target is
 * cynevo:taygeta_library, it runs PleiadesTaygetaLibraryPlayerEntersDimensionProcedure.
 */
package net.cynevo.world.dimension;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.procedures.PleiadesTaygetaLibraryPlayerEntersDimensionProcedure;

@Mod.EventBusSubscriber
public class TaygetaLibraryDimension {
	@SubscribeEvent
	public static void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
		Entity entity = event.getEntity();
		Level world = entity.m_9236_();
		// This passes the entity's m_20185_, m_20186_ and m_20189_ values ahead of the entity,
		// unlike the two trial listeners, which pass only the world and the entity.
		if (event.getTo() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("cynevo:taygeta_library")))
			PleiadesTaygetaLibraryPlayerEntersDimensionProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}
}
