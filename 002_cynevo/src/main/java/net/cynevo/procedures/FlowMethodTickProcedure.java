/*
 * Runs a periodic flow check for each player at the end of every player tick. A per-player counter
 * limits the work to one pass in twenty ticks. Each pass recomputes FlowCost from the three flow
 * levels, the race and any worn knight uniform pieces. It then uses a second counter, FlowTick, to
 * call FlowMethodProcedure at an interval set by FlowMethodLevel. All state lives in the player
 * variables capability, and each write here is followed by syncPlayerVariables.
 */
package net.cynevo.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.CynevoMod;
import net.cynevo.init.CynevoModItems;
import net.cynevo.network.CynevoModVariables;

@Mod.EventBusSubscriber
public class FlowMethodTickProcedure {
	/**
	 * Forge raises the player tick event in two phases each tick, so keeping only END makes the
	 * counter advance once per tick rather than twice.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for other procedures; it passes no event, and the private overload never reads
	 * the event anyway.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double tempTick = 0;
		// Lower-case flowTick is the tick gate and is separate from the upper-case FlowTick check
		// counter used below. If the capability is absent, each read falls back to a fresh default
		// PlayerVariables and each ifPresent write is skipped, so nothing carries over between
		// ticks.
		tempTick = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new CynevoModVariables.PlayerVariables())).flowTick + 1;
		{
			double _setval = tempTick;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.flowTick = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// the flow check only runs once every 20 ticks
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new CynevoModVariables.PlayerVariables())).flowTick >= 20) {
			// The gate is zeroed before the check runs, so the next pass comes twenty ticks later
			// whatever the check does.
			tempTick = 0;
			{
				double _setval = tempTick;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.flowTick = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// When this entity check fails, the gate still resets but FlowTick and FlowCost keep
			// their old values.
			if (entity.m_6084_()) {
				// An inactive method zeroes FlowTick. After reactivation the first check sees 0
				// and raises it to 1, so FlowMethodProcedure first runs on the check after that,
				// twenty ticks later.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodActive == false) {
					tempTick = 0;
					{
						double _setval = tempTick;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.FlowTick = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodActive == true) {
					CynevoMod.LOGGER.info("Beginning Flow Check");
					// Base cost is twice the sum of the three levels: power 2, speed 1 and
					// endurance 0 give 6.
					tempTick = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowPowerLevel * 2
							+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowSpeedLevel * 2
							+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowEnduranceLevel * 2;
					{
						double _setval = tempTick;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.FlowCost = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Race 1 halves the cost before any armor discount, so the discounts below
					// work on the halved value.
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new CynevoModVariables.PlayerVariables())).Race == 1) {
						tempTick = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new CynevoModVariables.PlayerVariables())).FlowCost / 2;
						{
							double _setval = tempTick;
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FlowCost = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Each uniform piece subtracts a fixed amount only when the cost is at least
					// that amount plus 1, so no single discount takes it below 1. Pieces apply
					// chest, legs, then feet on the running value. Cost 6 with all three gives
					// 3.5, then 2, then 1. With race 1 and levels summing to 3, the cost is 3: the
					// chest is skipped, the legs give 1.5 and the boots are skipped.
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new CynevoModVariables.PlayerVariables())).FlowCost >= 3.5 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == CynevoModItems.KNIGHT_UNIFORM_CHESTPLATE.get()) {
						tempTick = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new CynevoModVariables.PlayerVariables())).FlowCost - 2.5;
						{
							double _setval = tempTick;
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FlowCost = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new CynevoModVariables.PlayerVariables())).FlowCost >= 2.5 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == CynevoModItems.KNIGHT_UNIFORM_LEGGINGS.get()) {
						tempTick = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new CynevoModVariables.PlayerVariables())).FlowCost - 1.5;
						{
							double _setval = tempTick;
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FlowCost = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new CynevoModVariables.PlayerVariables())).FlowCost >= 2 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == CynevoModItems.KNIGHT_UNIFORM_BOOTS.get()) {
						tempTick = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new CynevoModVariables.PlayerVariables())).FlowCost - 1;
						{
							double _setval = tempTick;
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FlowCost = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// FlowTick is read before the level checks below reset it, so at every level
					// the call fires when the counter is 1. Level 1 zeroes it here, and the final
					// increment brings it back to 1, so it fires on every check, once per twenty
					// ticks.
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new CynevoModVariables.PlayerVariables())).FlowTick == 1) {
						if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 1) {
							tempTick = 0;
							{
								double _setval = tempTick;
								entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.FlowTick = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							CynevoMod.LOGGER.info("Flow Method at level 1");
						}
						// Called for any FlowMethodLevel, not only level 1, whenever FlowTick was
						// 1 when this block started.
						FlowMethodProcedure.execute(world, entity);
					}
					// Higher levels wait longer: the counter climbs 1, 2 and so on until it
					// reaches the threshold, is zeroed, and the final increment sets it to 1
					// again. For level 2 the cycle is 1, 2, so the call fires every second check,
					// or every forty ticks, as long as FlowMethodProcedure leaves FlowTick and the
					// level unchanged.
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 2 && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new CynevoModVariables.PlayerVariables())).FlowTick >= 2) {
						tempTick = 0;
						{
							double _setval = tempTick;
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FlowTick = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						CynevoMod.LOGGER.info("Flow Method at level 2");
					}
					// A threshold of 4 gives a four-check cycle, eighty ticks between calls.
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 3 && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new CynevoModVariables.PlayerVariables())).FlowTick >= 4) {
						tempTick = 0;
						{
							double _setval = tempTick;
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FlowTick = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						CynevoMod.LOGGER.info("Flow Method at level 3");
					}
					// A threshold of 8 gives eight checks, 160 ticks between calls.
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 4 && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new CynevoModVariables.PlayerVariables())).FlowTick >= 8) {
						tempTick = 0;
						{
							double _setval = tempTick;
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FlowTick = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						CynevoMod.LOGGER.info("Flow Method at level 4");
					}
					// A threshold of 16 gives sixteen checks, 320 ticks between calls.
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 5 && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new CynevoModVariables.PlayerVariables())).FlowTick >= 16) {
						tempTick = 0;
						{
							double _setval = tempTick;
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FlowTick = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						CynevoMod.LOGGER.info("Flow Method at level 5");
					}
					// Reaching this threshold takes 50000000 checks, a billion ticks, so after the
					// first call at FlowTick 1 the counter in practice keeps rising.
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 6 && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new CynevoModVariables.PlayerVariables())).FlowTick >= 50000000) {
						tempTick = 0;
						{
							double _setval = tempTick;
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FlowTick = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						CynevoMod.LOGGER.info("Flow Method at level 6");
					}
					// Runs last, after any reset, so a zeroed counter ends this pass at 1 and the
					// next check sees the firing value.
					tempTick = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new CynevoModVariables.PlayerVariables())).FlowTick + 1;
					{
						double _setval = tempTick;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.FlowTick = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
