/*
 * Starts a sword parry when a player right-clicks with an item, or when execute is called
 * directly. A cast needs four things: no WINDED effect, a SwordItem from m_21205_, no ShieldItem
 * from m_21206_, and SwordPower of at least 15. It then plays a dual-wield or single-weapon
 * animation, sets the Parrying capability flag and queues work that clears it after the parry
 * window. Last, it applies WINDED, which makes the cast condition fail until the effect ends.
 */
package net.cynevo.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;
import net.cynevo.CynevoMod;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

@Mod.EventBusSubscriber
public class ParryCastProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Right-click events fire per hand, so only the hand matching m_7655_() goes on; a click
		// handled for the other hand does nothing.
		if (event.getHand() != event.getEntity().m_7655_()) {
			return;
		}
		execute(event, event.getLevel(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; the body never reads the event, so passing null
	 * changes nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The window starts at 10 and drops to 5 when the m_21206_ item is also a sword. A
		// non-living entity is tested against ItemStack.f_41583_ instead of a held item.
		double parrywindow = 0;
		parrywindow = 10;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem) {
			parrywindow = 5;
		}
		// Each capability read falls back to a fresh PlayerVariables, so an entity without the
		// capability is judged by that object's default SwordPower.
		if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(CynevoModMobEffects.WINDED.get()) : false)
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem
				&& (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem))
				&& entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SwordPower >= 15) {
			// The animation name depends on whether m_21206_ also holds a sword. Where m_5776_()
			// is true it plays locally; on the other side it is sent to clients.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem) {
				if (world.m_5776_()) {
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "parrydualwield", true);
				}
				if (!world.m_5776_() && (entity instanceof Player && world instanceof ServerLevel srvLvl_)) {
					// Every connection in the server's list that passes the m_129537_/m_129536_
					// check gets the message, tagged with the m_19879_ id. The loop runs while
					// holding the list's own monitor.
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection connection : connections) {
							if (!connection.m_129537_() && connection.m_129536_()) {
								CynevoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CynevoModAnimationMessage(Component.m_237113_("parrydualwield"), entity.m_19879_(), true),
										connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			} else {
				if (world.m_5776_()) {
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "parrysingleweapon", true);
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection connection : connections) {
							if (!connection.m_129537_() && connection.m_129536_()) {
								CynevoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CynevoModAnimationMessage(Component.m_237113_("parrysingleweapon"), entity.m_19879_(), true), connection,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			// Writes and syncs only when the flag is not already set, which avoids a redundant
			// sync.
			if (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).Parrying)) {
				{
					final boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Parrying = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The reset is queued with a delay of parrywindow (10, or 5 with two swords). It
			// clears Parrying unconditionally and then syncs.
			CynevoMod.queueServerWork((int) parrywindow, () -> {
				{
					final boolean _setval = false;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Parrying = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
			// WINDED lasts parrywindow + 35 ticks: 45 with one sword, 40 with two. It is applied
			// only where m_9236_().m_5776_() is false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.WINDED.get(), (int) (parrywindow + 35), 0, false, false));
		}
	}
}
