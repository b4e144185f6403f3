/*
 * Heals a player a little each tick while their LustFactor is "Transconfiguration" and the
 * entity's m_6084_ check holds. The Forge handler forwards only the END phase of each player tick,
 * so the step runs once per tick rather than at both phases. The public execute(Entity) runs the
 * same step without an event.
 */
package net.cynevo.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.network.CynevoModVariables;

@Mod.EventBusSubscriber
public class TransconfigurationRegenTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double healthregen = 0;
		healthregen = 0;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).LustFactor.equals("Transconfiguration") && entity.m_6084_()) {
			// Regenerates faster the more health is missing
			healthregen = ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) - (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) + (float) 5) / 100f + 0.1;
			// The m_21223_ value is raised only while it is below m_21233_. A non-living entity
			// gets -1 for both, so nothing is written.
			if ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21233_() : -1)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21223_() : -1) + healthregen));
			}
		}
	}
}
