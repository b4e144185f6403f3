/*
 * Runs at the end of each player tick and advances a per-player counter kept in the
 * CynevoModVariables player capability; each time that counter reaches 1200 it is reset, and the
 * EP value of each of six SCS slots whose Filled flag is true is raised. The gain per slot is 1,
 * scaled by that slot's Friend value and by 1.25 when HasGatheringSpirits is true. A further ten
 * times that amount is added when the slot's stored biome string equals the name picked from the
 * player's position. Every change is written back through the capability and followed by
 * syncPlayerVariables, and SpiritLevelUpdateProcedure.execute runs once after all six slots, so it
 * sees the new EP values.
 */
package net.cynevo.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.network.CynevoModVariables;

/**
 * The annotation registers the static handler on the Forge event bus, so onPlayerTick needs no
 * manual registration.
 */
@Mod.EventBusSubscriber
public class SpiritTickingProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled; without this filter the counter would advance twice per
		// tick, once for each phase.
		if (event.phase == TickEvent.Phase.END) {
			// The event goes to the private overload, which never reads it; world and x, y, z are
			// filled from the player's m_9236_, m_20185_, m_20186_ and m_20189_.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it passes null, which the body never reads, so
	 * both paths behave the same.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Returns early on a null entity; otherwise nothing happens unless entity.m_6084_() returns
	 * true.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both locals are read only inside the 1200 branch, where each is set before use.
		String currentbiome = "";
		double gatheringspiritsbuff = 0;
		if (entity.m_6084_()) {
			// Reads the counter plus one; if the capability is missing, orElse yields a fresh
			// PlayerVariables and ifPresent below writes nothing, so no stored value changes.
			double _setval = ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new CynevoModVariables.PlayerVariables())).spiritArtsTick + 1);
			// Writes only when the capability is present; every write in this method is followed
			// by its own syncPlayerVariables call.
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spiritArtsTick = _setval;
				capability.syncPlayerVariables(entity);
			});
			// Rereads the capability so the check sees the value just written; for example, the
			// counter goes from 1199 to 1200, the branch runs, and the counter restarts from 0, so
			// the body runs once per 1200 handled ticks.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).spiritArtsTick >= 1200) {
				double _setval1 = 0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spiritArtsTick = _setval1;
					capability.syncPlayerVariables(entity);
				});
				// Multiplier applied to every slot gain in this cycle: 1 by default, 1.25 when
				// HasGatheringSpirits is true.
				gatheringspiritsbuff = 1;
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).HasGatheringSpirits == true) {
					gatheringspiritsbuff = 1.25;
				}
				// If none of the six ids matches, currentbiome stays None, so a slot whose stored
				// biome is the string None gets the bonus anywhere outside those ids.
				currentbiome = "None";
				// The value world.m_204166_ gives for the block at the player's position is tested
				// against each ResourceLocation in turn, and the first match sets the name that
				// slot biomes are compared with.
				if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("plains"))) {
					currentbiome = "Plains";
				} else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("desert"))) {
					currentbiome = "Desert";
				} else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("birch_forest"))) {
					currentbiome = "Birch Forest";
				} else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("forest"))) {
					currentbiome = "Forest";
				} else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("taiga"))) {
					currentbiome = "Taiga";
				} else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("savanna"))) {
					currentbiome = "Savanna";
				}
				// Slot 1 is skipped entirely when SCS1Filled is false; the five blocks below
				// repeat the same rule for slots 2 to 6 with their own fields.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).SCS1Filled == true) {
					// The base gain is 1 * (1 + Friend * 0.05) * buff; for example, SCS1Friend 4
					// and a buff of 1.25 give 1 * 1.2 * 1.25 = 1.5 added to SCS1EP.
					double _setval2 = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).SCS1EP
							+ 1
									* (1 + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CynevoModVariables.PlayerVariables())).SCS1Friend * 0.05))
									* gatheringspiritsbuff;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SCS1EP = _setval2;
						capability.syncPlayerVariables(entity);
					});
					// The match is exact and case-sensitive against the names set above, so
					// SCS1Biome must hold, for example, Birch Forest and not birch_forest.
					if (currentbiome.equals((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).SCS1Biome)) {
						// The bonus rereads SCS1EP after the base write, so the two gains stack;
						// with the numbers above that is 10 * 1.2 * 1.25 = 15 more, or 16.5 in
						// total for the cycle.
						double _setval3 = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SCS1EP
								+ 10
										* (1 + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CynevoModVariables.PlayerVariables())).SCS1Friend * 0.05))
										* gatheringspiritsbuff;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SCS1EP = _setval3;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Same rule as slot 1, reading SCS2Filled, SCS2EP, SCS2Friend and SCS2Biome; each
				// slot uses its own Friend value, not a shared one.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).SCS2Filled == true) {
					double _setval2 = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).SCS2EP
							+ 1
									* (1 + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CynevoModVariables.PlayerVariables())).SCS2Friend * 0.05))
									* gatheringspiritsbuff;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SCS2EP = _setval2;
						capability.syncPlayerVariables(entity);
					});
					if (currentbiome.equals((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).SCS2Biome)) {
						double _setval3 = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SCS2EP
								+ 10
										* (1 + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CynevoModVariables.PlayerVariables())).SCS2Friend * 0.05))
										* gatheringspiritsbuff;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SCS2EP = _setval3;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Slot 3 follows the same base-plus-biome rule with its own SCS3 fields.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).SCS3Filled == true) {
					double _setval2 = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).SCS3EP
							+ 1
									* (1 + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CynevoModVariables.PlayerVariables())).SCS3Friend * 0.05))
									* gatheringspiritsbuff;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SCS3EP = _setval2;
						capability.syncPlayerVariables(entity);
					});
					if (currentbiome.equals((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).SCS3Biome)) {
						double _setval3 = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SCS3EP
								+ 10
										* (1 + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CynevoModVariables.PlayerVariables())).SCS3Friend * 0.05))
										* gatheringspiritsbuff;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SCS3EP = _setval3;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Slot 4 follows the same rule with its own SCS4 fields, independent of earlier
				// slots.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).SCS4Filled == true) {
					double _setval2 = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).SCS4EP
							+ 1
									* (1 + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CynevoModVariables.PlayerVariables())).SCS4Friend * 0.05))
									* gatheringspiritsbuff;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SCS4EP = _setval2;
						capability.syncPlayerVariables(entity);
					});
					if (currentbiome.equals((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).SCS4Biome)) {
						double _setval3 = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SCS4EP
								+ 10
										* (1 + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CynevoModVariables.PlayerVariables())).SCS4Friend * 0.05))
										* gatheringspiritsbuff;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SCS4EP = _setval3;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Slot 5 follows the same rule with its own SCS5 fields.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).SCS5Filled == true) {
					double _setval2 = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).SCS5EP
							+ 1
									* (1 + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CynevoModVariables.PlayerVariables())).SCS5Friend * 0.05))
									* gatheringspiritsbuff;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SCS5EP = _setval2;
						capability.syncPlayerVariables(entity);
					});
					if (currentbiome.equals((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).SCS5Biome)) {
						double _setval3 = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SCS5EP
								+ 10
										* (1 + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CynevoModVariables.PlayerVariables())).SCS5Friend * 0.05))
										* gatheringspiritsbuff;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SCS5EP = _setval3;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Slot 6 is the last; the six checks are independent, so any combination of filled
				// slots gains in the same cycle.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).SCS6Filled == true) {
					double _setval2 = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).SCS6EP
							+ 1
									* (1 + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CynevoModVariables.PlayerVariables())).SCS6Friend * 0.05))
									* gatheringspiritsbuff;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SCS6EP = _setval2;
						capability.syncPlayerVariables(entity);
					});
					if (currentbiome.equals((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).SCS6Biome)) {
						double _setval3 = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SCS6EP
								+ 10
										* (1 + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CynevoModVariables.PlayerVariables())).SCS6Friend * 0.05))
										* gatheringspiritsbuff;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SCS6EP = _setval3;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Runs only in a 1200 cycle and after every slot has been updated, so it works
				// from this cycle's final EP values.
				SpiritLevelUpdateProcedure.execute(entity);
			}
		}
	}
}
