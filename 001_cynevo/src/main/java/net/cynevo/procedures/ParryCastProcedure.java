/*
 * Starts a timed parry when a player right-clicks an item. This requires a sword from m_21205_, no
 * shield from m_21206_, and SwordPower of at least 15. Starting sets Parrying to true, logs, and
 * queues a task that clears the flag after the parry window. ParryIndicatorDisplayProcedure reads
 * the same flag. The event handler and the public two-argument overload both forward to the
 * private execute, and the event argument is not used there.
 */
package net.cynevo.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.CynevoMod;
import net.cynevo.network.CynevoModVariables;

@Mod.EventBusSubscriber
public class ParryCastProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Only a click whose hand matches the entity's m_7655_ continues, so one press does not
		// run the procedure twice.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getEntity());
	}

	/**
	 * Lets other code start a parry without an event. It passes null, which the body never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double parrywindow = 0;
		// Parry window in ticks; shorter when dual-wielding swords
		parrywindow = 10;
		// For example, a sword from both m_21205_ and m_21206_ gives a window of 5, while a sword
		// with an empty m_21206_ slot keeps 10.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_() instanceof SwordItem) {
			parrywindow = 5;
		}
		// An entity that is not a LivingEntity is checked against an empty stack, so it never
		// passes the sword test.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() instanceof SwordItem
				&& (!(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_() instanceof ShieldItem))
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower >= 15) {
			// An active parry is not restarted, logs nothing and queues no further reset.
			if (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Parrying) {
				{
					final boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((CynevoModVariables.PlayerVariables) capability).Parrying = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				CynevoMod.LOGGER.info("Parry Started");
			} else {
				return;
			}
			// Only the click that starts a parry queues its reset, which clears the flag.
			// With a window of 10, a parry started at tick 0 ends at tick 10.
			CynevoMod.queueServerWork((int) parrywindow, () -> {
				{
					final boolean _setval = false;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((CynevoModVariables.PlayerVariables) capability).Parrying = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				CynevoMod.LOGGER.info("Parry Over");
			});
		}
	}
}
