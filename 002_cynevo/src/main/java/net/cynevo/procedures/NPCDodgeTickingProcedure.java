/*
 * Counts down the DodgeTicks cooldown that NPCDodgeProcedure sets. The Forge tick handler and the
 * public one-argument execute both reach the private method. Entities outside the tag, or at 0 or
 * below, are left unchanged.
 */
package net.cynevo.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.entity.ReidAstreaEntity;
import net.cynevo.entity.ReinhardVanAstreaEntity;

/**
 * On every living tick, counts DodgeTicks down for entities in the "cynevo:can_dodge" type tag.
 */
@Mod.EventBusSubscriber
public class NPCDodgeTickingProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Runs the same countdown for one entity outside any event, passing a null event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("cynevo:can_dodge")))) {
			if (entity.getPersistentData().m_128459_("DodgeTicks") > 0) {
				entity.getPersistentData().m_128347_("DodgeTicks", (entity.getPersistentData().m_128459_("DodgeTicks") - 1));
				// ReidAstreaEntity and ReinhardVanAstreaEntity lose four more per tick while above
				// 3. From 100 they go 99 then 95 in one tick. From 4 they go to 3 and skip the
				// extra step, then count down by one. From 5 they drop to 4 and then straight to
				// 0.
				if (((entity instanceof ReidAstreaEntity) || (entity instanceof ReinhardVanAstreaEntity)) && entity.getPersistentData().m_128459_("DodgeTicks") > 3) {
					entity.getPersistentData().m_128347_("DodgeTicks", (entity.getPersistentData().m_128459_("DodgeTicks") - 4));
				}
			}
		}
	}
}
