/*
 * On every living-entity tick, non-player living entities whose m_21223_ is above zero advance a
 * ManaTick counter in persistent data. Every 40th tick they refill Mana and Od toward MaxMana and
 * MaxOd, which EntityOdCalcProcedure sets when the entity joins a level, and then run
 * CursedTickProcedure. The event handler passes the entity's m_9236_ as the world, and the public
 * overload runs the same step without an event.
 */
package net.cynevo.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityManaRegenProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Non-living entities map to -1 here and so fail the test.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			if (!(entity instanceof Player)) {
				entity.getPersistentData().m_128347_("ManaTick", (entity.getPersistentData().m_128459_("ManaTick") + 1));
				// Resetting the counter to 0 makes this body run once per 40 ticks.
				if (entity.getPersistentData().m_128459_("ManaTick") >= 40) {
					entity.getPersistentData().m_128347_("ManaTick", 0);
					// The gain is 2 + MaxMana / 30, and the limit is checked only before adding:
					// with MaxMana 60, Mana 58 becomes 62.
					if (entity.getPersistentData().m_128459_("Mana") < entity.getPersistentData().m_128459_("MaxMana"))
						entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("Mana") + (2 + entity.getPersistentData().m_128459_("MaxMana") / 30)));
					if (entity.getPersistentData().m_128459_("Od") < entity.getPersistentData().m_128459_("MaxOd"))
						entity.getPersistentData().m_128347_("Od", (entity.getPersistentData().m_128459_("Od") + 0.25));
					// Only once Mana has reached MaxMana and m_21223_ is below m_21233_ does
					// m_21153_ receive m_21223_ + 0.2.
					if ((entity.getPersistentData().m_128459_("Mana") >= entity.getPersistentData().m_128459_("MaxMana"))
							&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 0.2));
					}
					CursedTickProcedure.execute(world, entity);
				}
			}
		}
	}
}
