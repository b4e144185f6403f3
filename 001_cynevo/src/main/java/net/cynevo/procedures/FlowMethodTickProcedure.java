/*
 * Runs the flow logic for an entity on each call. While FlowMethodActive is false it keeps
 * FlowTick at 0. While it is true it recomputes FlowCost, advances the FlowTick counter and fires
 * FlowMethodProcedure on the call where FlowTick reads 1. All state lives in the player-variables
 * capability, and every write goes through ifPresent followed by syncPlayerVariables. An entity
 * without the capability therefore reads defaults from a fresh PlayerVariables and keeps none of
 * the writes. FlowMethodLevel sets how soon the counter wraps back to 0, which sets how often
 * FlowMethodProcedure runs, while FlowMethodTickCallProcedure runs on every active call.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.CynevoMod;
import net.cynevo.init.CynevoModItems;
import net.cynevo.network.CynevoModVariables;

public class FlowMethodTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
			// Nothing runs unless m_6084_ returns true; when it does, the "Flow Tick" line at the
			// end is logged whether flow is active or not.
			if (entity.m_6084_()) {
				// Resetting on every inactive call makes each activation count from 0, so
				// FlowMethodProcedure first fires on the second active call, because the first
				// call only raises 0 to 1 at the end.
				if (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodActive) {
					{
						double _setval = 0;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.FlowTick = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodActive) {
					CynevoMod.LOGGER.info("Beginning Flow Check");
					{
						// The base cost is twice the sum of the three flow levels; for example
						// power 1, speed 2 and endurance 0 give (1 + 2 + 0) * 2 = 6.
						double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowPowerLevel * 2 + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowSpeedLevel * 2
								+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowEnduranceLevel * 2;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.FlowCost = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Race 1 halves the base cost before any armour is considered, so the same
					// levels give 3.
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Race == 1) {
						{
							double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowCost / 2;
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FlowCost = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Each uniform piece lowers the cost in turn, and each check reads the cost
					// left by the one before, so the order matters. Each threshold is its discount
					// plus 1, so no piece takes the cost below 1. With all three pieces a cost of
					// 6 goes to 3.5, then 2, then 1. A cost of 3 skips the chestplate (under 3.5),
					// drops to 1.5 at the leggings, and then skips the boots (under 2). A
					// non-living entity is compared using ItemStack.f_41583_ instead.
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowCost >= 3.5
							&& ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == CynevoModItems.KNIGHT_UNIFORM_CHESTPLATE.get())) {
						{
							double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowCost - 2.5;
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FlowCost = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowCost >= 2.5
							&& ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == CynevoModItems.KNIGHT_UNIFORM_LEGGINGS.get())) {
						{
							double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowCost - 1.5;
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FlowCost = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowCost >= 2
							&& ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == CynevoModItems.KNIGHT_UNIFORM_BOOTS.get())) {
						{
							double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowCost - 1;
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FlowCost = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// This check runs before the level resets below and before the increment at
					// the end, so FlowMethodProcedure fires once per counter cycle, on the call
					// after each reset. At level 1 the counter is reset here and raised back to 1
					// at the end, so after the first active call it fires on every call. For a
					// level outside 1 to 6, FlowTick is never reset and it fires only once.
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowTick == 1) {
						if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 1) {
							{
								double _setval = 0;
								entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.FlowTick = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							CynevoMod.LOGGER.info("Flow Method at level 1");
						}
						// Called whenever FlowTick is 1, whatever the level; FlowCost has already
						// been recomputed for this call.
						FlowMethodProcedure.execute(world, entity);
					}
					// At level 2 the counter read here runs 1, then 2, and resets on 2, so with
					// the increment below FlowMethodProcedure fires every 2nd call. The thresholds
					// 4, 8 and 16 give every 4th, 8th and 16th call for levels 3 to 5.
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 2 && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowTick >= 2) {
						{
							double _setval = 0;
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FlowTick = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						CynevoMod.LOGGER.info("Flow Method at level 2");
					}
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 3 && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowTick >= 4) {
						{
							double _setval = 0;
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FlowTick = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						CynevoMod.LOGGER.info("Flow Method at level 3");
					}
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 4 && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowTick >= 8) {
						{
							double _setval = 0;
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FlowTick = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						CynevoMod.LOGGER.info("Flow Method at level 4");
					}
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 5 && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowTick >= 16) {
						{
							double _setval = 0;
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FlowTick = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						CynevoMod.LOGGER.info("Flow Method at level 5");
					}
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 6 && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowTick >= 50000000) {
						{
							double _setval = 0;
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FlowTick = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						CynevoMod.LOGGER.info("Flow Method at level 6");
					}
					// Runs on every active call, after any reset and before the increment, so on
					// the call where the counter wrapped it sees FlowTick as 0.
					FlowMethodTickCallProcedure.execute(world, entity);
					{
						// The increment comes last so that a counter reset on this call ends it at
						// 1, which the check above picks up on the next call.
						double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowTick + 1;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.FlowTick = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				CynevoMod.LOGGER.info("Flow Tick");
			}
	}
}
