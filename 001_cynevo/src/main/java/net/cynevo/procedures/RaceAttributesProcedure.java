/*
 * Assigns race-dependent base stats to a player entity when it respawns or when another caller
 * invokes it, then copies stat fields onto the entity's attributes. For each Race value from 1 to
 * 7, and for races 2, 3 and 4 also by Subrace string, it writes fixed numbers into the
 * PlayerVariables capability's baseHP, baseAttackPower and baseMoveSpeed fields and sets
 * Attributes.f_22283_ directly. Afterward it applies the capability's maxHP, attackPower and
 * MoveSpeed fields to attributes f_22276_, f_22281_ and f_22279_. All shared state lives in the
 * capability, and every field write is followed by syncPlayerVariables.
 */
package net.cynevo.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.CynevoMod;
import net.cynevo.network.CynevoModVariables;

@Mod.EventBusSubscriber
public class RaceAttributesProcedure {
	/**
	 * Handles each player respawn by passing the event, the level obtained from the respawned
	 * entity through m_9236_(), and that entity to the private execute.
	 */
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * A null entity returns before anything is read or written, including the debug log line at
	 * the end.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;

		// Each race test reads the capability afresh; if the entity has none, a new default
		// PlayerVariables is read instead, every ifPresent write below then does nothing, and the
		// attribute copies at the end still run with values taken from such default objects.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Race == 1) {
			{
				double _setval = 20;
				// Every field write is its own ifPresent lambda followed by syncPlayerVariables,
				// so a Race 1 pass syncs three times, once per field; _setval sits in its own
				// block as an effectively final local because the lambda captures it.
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseHP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 2;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseAttackPower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The pattern variable binds only when entity is a LivingEntity, and m_22171_ on the
			// m_21204_() collection must report Attributes.f_22283_ before m_21051_ is called, so
			// entities lacking that attribute skip this write.
			if (entity instanceof LivingEntity _livingEntity41 && _livingEntity41.m_21204_().m_22171_(Attributes.f_22283_))
				_livingEntity41.m_21051_(Attributes.f_22283_).m_22100_(4.3);
			{
				double _setval = 0.1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseMoveSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Race checks are separate if statements rather than else-if, and each one reads Race
		// again; the writes shown here touch only the base fields, never Race.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Race == 2) {
			// Subrace is matched with case-sensitive String.equals in order; for example "Spirit"
			// fails the first test, matches the second and gets baseHP 12, while any unmatched
			// string, including a differently cased one, falls to the else and gets baseHP 4.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Great Spirit")) {
				{
					double _setval = 18;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.baseHP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Spirit")) {
				{
					double _setval = 12;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.baseHP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Quasi Spirit")) {
				{
					double _setval = 9;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.baseHP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					double _setval = 4;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.baseHP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// Attack power, f_22283_ and move speed are shared by every Race 2 subrace, so a
				// "Quasi Spirit" ends with baseHP 9, baseAttackPower 1, f_22283_ 4 and
				// baseMoveSpeed 0.09.
				double _setval = 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseAttackPower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _livingEntity80 && _livingEntity80.m_21204_().m_22171_(Attributes.f_22283_))
				_livingEntity80.m_21051_(Attributes.f_22283_).m_22100_(4);
			{
				double _setval = 0.09;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseMoveSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Race == 3) {
			// Race 3 splits only on "Elf": an Elf gets baseHP 18 and baseAttackPower 3, every
			// other Subrace gets 20 and 2, and both share f_22283_ 5 and baseMoveSpeed 0.1.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Elf")) {
				{
					double _setval = 18;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.baseHP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 3;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.baseAttackPower = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					double _setval = 20;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.baseHP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 2;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.baseAttackPower = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof LivingEntity _livingEntity150 && _livingEntity150.m_21204_().m_22171_(Attributes.f_22283_))
				_livingEntity150.m_21051_(Attributes.f_22283_).m_22100_(5);
			{
				double _setval = 0.1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseMoveSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Race == 4) {
			// Because equals needs an exact match, "Oni" does not capture "One Horned Oni"; Oni
			// gets baseHP 22, One Horned Oni 26, and any other Subrace 24 with attack 3 instead of
			// 4.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Oni")) {
				{
					double _setval = 22;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.baseHP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 4;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.baseAttackPower = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("One Horned Oni")) {
				{
					double _setval = 26;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.baseHP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 4;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.baseAttackPower = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					double _setval = 24;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.baseHP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 3;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.baseAttackPower = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// All Race 4 subraces share f_22283_ 4 and baseMoveSpeed 0.08, the lowest move speed
			// of any race here.
			if (entity instanceof LivingEntity _livingEntity232 && _livingEntity232.m_21204_().m_22171_(Attributes.f_22283_))
				_livingEntity232.m_21051_(Attributes.f_22283_).m_22100_(4);
			{
				double _setval = 0.08;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseMoveSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Races 5, 6 and 7 have no Subrace branch; Race 5 matches Race 1 except that
		// baseAttackPower is 1 instead of 2.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Race == 5) {
			{
				double _setval = 20;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseHP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseAttackPower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _livingEntity315 && _livingEntity315.m_21204_().m_22171_(Attributes.f_22283_))
				_livingEntity315.m_21051_(Attributes.f_22283_).m_22100_(4.3);
			{
				double _setval = 0.1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseMoveSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Race == 6) {
			{
				double _setval = 25;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseHP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 2.5;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseAttackPower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _livingEntity397 && _livingEntity397.m_21204_().m_22171_(Attributes.f_22283_))
				_livingEntity397.m_21051_(Attributes.f_22283_).m_22100_(4);
			{
				double _setval = 0.09;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseMoveSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Race 7 gives the highest f_22283_ (5.1) and baseMoveSpeed (0.13) of any block, with
		// baseHP 26 and baseAttackPower 4.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Race == 7) {
			{
				double _setval = 26;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseHP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 4;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseAttackPower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _livingEntity480 && _livingEntity480.m_21204_().m_22171_(Attributes.f_22283_))
				_livingEntity480.m_21051_(Attributes.f_22283_).m_22100_(5.1);
			{
				double _setval = 0.13;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseMoveSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This copy runs for every Race value, including values outside 1 to 7 that set no base
		// fields; it reads maxHP rather than baseHP, fetched again after all the syncs above, so
		// f_22276_ receives whatever maxHP holds at this point.
		if (entity instanceof LivingEntity _livingEntity563 && _livingEntity563.m_21204_().m_22171_(Attributes.f_22276_))
			_livingEntity563.m_21051_(Attributes.f_22276_)
					.m_22100_((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).maxHP);
		// Each of the three final copies checks LivingEntity and m_22171_ on its own, so a missing
		// attribute skips only its own write; this one applies attackPower to f_22281_.
		if (entity instanceof LivingEntity _livingEntity579 && _livingEntity579.m_21204_().m_22171_(Attributes.f_22281_))
			_livingEntity579.m_21051_(Attributes.f_22281_)
					.m_22100_((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).attackPower);
		// MoveSpeed, with a capital M, is a different field from the baseMoveSpeed written in the
		// race blocks, and it goes to f_22279_.
		if (entity instanceof LivingEntity _livingEntity611 && _livingEntity611.m_21204_().m_22171_(Attributes.f_22279_))
			_livingEntity611.m_21051_(Attributes.f_22279_)
					.m_22100_((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MoveSpeed);
		// Logging comes last and only when the world's MapVariables has debugActive set, so the
		// entry means the method got past the null check; it is written at debug level, so the
		// logger's configuration decides whether it appears.
		if (CynevoModVariables.MapVariables.get(world).debugActive)
			CynevoMod.LOGGER.debug("RaceAttributesCalled");
	}
}
