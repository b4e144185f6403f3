/*
 * Assigns race-specific stat presets to a player's capability data, then copies capability values
 * onto the entity's attributes. On a player respawn, Forge calls onPlayerRespawned, which forwards
 * to the private execute; other code reaches the same logic through the public two-argument
 * execute. The Subrace string stored under CynevoModVariables.PLAYER_VARIABLES_CAPABILITY selects
 * at most one preset group, and each field that group writes is followed by its own
 * syncPlayerVariables call. After the groups, maxHP, attackPower and MoveSpeed are pushed to three
 * attributes whether or not a group matched, and a debug line is logged when the map-wide
 * debugActive flag is true.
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
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// The entity's m_9236_() result is passed as the LevelAccessor, which is used only at the
		// end to look up MapVariables for the debug flag.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it passes null for the event, so the presets and
	 * attribute pushes behave exactly as they do on respawn.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity ends the call before any capability lookup, so neither the presets nor the
		// debug log happen.
		if (entity == null)
			return;
		// Every Subrace test fetches the capability again. If the capability is absent, orElse
		// supplies a fresh PlayerVariables that is only read and never stored, while the ifPresent
		// writes below are skipped.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Human")) {
			{
				double _setval = 1;
				// Each field gets its own ifPresent and sync, so one matched group sends four
				// syncs: Race, baseHP, baseAttackPower and baseMoveSpeed.
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Race = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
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
			// The base value of Attributes.f_22283_ is set only when entity is a LivingEntity and
			// m_21204_().m_22171_ is true for that attribute; otherwise the step is skipped
			// silently.
			if (entity instanceof LivingEntity _livingEntity7 && _livingEntity7.m_21204_().m_22171_(Attributes.f_22283_))
				_livingEntity7.m_21051_(Attributes.f_22283_)
						.m_22100_(4.3);
			{
				double _setval = 0.1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseMoveSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The five group tests use independent ifs rather than else-if, but their Subrace strings
		// never overlap, so at most one group runs per call. An unlisted Subrace leaves all
		// capability fields unchanged, yet the attribute copies at the end still run.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Lesser Spirit")
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Quasi Spirit")
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Spirit")
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Great Spirit")) {
			{
				double _setval = 2;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Race = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Inside the spirit group, baseHP rises with rank. For example, "Quasi Spirit" passes
			// the group test on its second clause, sets Race to 2, misses "Great Spirit" and
			// "Spirit" here, and gets baseHP 9; it then gets baseAttackPower 1, f_22283_ base 4
			// and baseMoveSpeed 0.09.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Great Spirit")) {
				{
					double _setval = 18;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.baseHP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Spirit")) {
				{
					double _setval = 12;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.baseHP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Quasi Spirit")) {
				{
					double _setval = 9;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.baseHP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// Only "Lesser Spirit" can reach this else, because the other three group
					// members are matched above.
					double _setval = 4;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.baseHP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// Attack, the f_22283_ base and move speed are shared by every spirit subrace, so
				// they sit outside the baseHP chain.
				double _setval = 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseAttackPower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _livingEntity7 && _livingEntity7.m_21204_().m_22171_(Attributes.f_22283_))
				_livingEntity7.m_21051_(Attributes.f_22283_)
						.m_22100_(4);
			{
				double _setval = 0.09;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseMoveSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Elf")
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Half Elf")) {
			{
				double _setval = 3;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Race = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// "Elf" trades HP for attack compared with "Half Elf": 18 HP and 3 attack against 20
			// HP and 2 attack. Both then share f_22283_ base 5 and baseMoveSpeed 0.1.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Elf")) {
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
					// Only "Half Elf" reaches this branch.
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
			if (entity instanceof LivingEntity _livingEntity7 && _livingEntity7.m_21204_().m_22171_(Attributes.f_22283_))
				_livingEntity7.m_21051_(Attributes.f_22283_)
						.m_22100_(5);
			{
				double _setval = 0.1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseMoveSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The oni group sets Race 4, f_22283_ base 4 and baseMoveSpeed 0.08 for all three members;
		// only baseHP and baseAttackPower differ by subrace.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Oni")
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Half Oni")
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("One Horned Oni")) {
			{
				double _setval = 4;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Race = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The exact string "Oni" does not match "Half Oni" or "One Horned Oni", because equals
			// compares whole strings.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Oni")) {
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
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("One Horned Oni")) {
				{
					// "One Horned Oni" gets 26 HP and 4 attack, the highest HP in this group.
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
					// Only "Half Oni" falls through to this branch: 24 HP and 3 attack.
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
			if (entity instanceof LivingEntity _livingEntity7 && _livingEntity7.m_21204_().m_22171_(Attributes.f_22283_))
				_livingEntity7.m_21051_(Attributes.f_22283_)
						.m_22100_(4);
			{
				double _setval = 0.08;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseMoveSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Demi Human: Race 7, baseHP 26, baseAttackPower 4, f_22283_ 5.1, baseMoveSpeed 0.13.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Demi Human")) {
			{
				// The Race values assigned here are 1 through 4 for the first four groups and 7
				// for Demi Human.
				double _setval = 7;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Race = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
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
			if (entity instanceof LivingEntity _livingEntity7 && _livingEntity7.m_21204_().m_22171_(Attributes.f_22283_))
				_livingEntity7.m_21051_(Attributes.f_22283_)
						.m_22100_(5.1);
			{
				double _setval = 0.13;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.baseMoveSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This step runs for every non-null entity, whether or not a preset matched. It reads
		// maxHP, not the baseHP just written, and this method never derives one from the other, so
		// the attribute gets whatever value maxHP holds at call time.
		if (entity instanceof LivingEntity _livingEntity7 && _livingEntity7.m_21204_().m_22171_(Attributes.f_22276_))
			_livingEntity7.m_21051_(Attributes.f_22276_)
					.m_22100_((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).maxHP);
		// attackPower, not baseAttackPower, becomes the f_22281_ base value; without the
		// capability, the default PlayerVariables' attackPower is used instead.
		if (entity instanceof LivingEntity _livingEntity14 && _livingEntity14.m_21204_().m_22171_(Attributes.f_22281_))
			_livingEntity14.m_21051_(Attributes.f_22281_)
					.m_22100_((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).attackPower);
		// MoveSpeed, not baseMoveSpeed, is copied; each of the three copies has its own guard, so
		// a missing attribute skips only its own step.
		if (entity instanceof LivingEntity _livingEntity21 && _livingEntity21.m_21204_().m_22171_(Attributes.f_22279_))
			_livingEntity21.m_21051_(Attributes.f_22279_)
					.m_22100_((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).MoveSpeed);
		// The flag comes from the MapVariables for the given world; the message still goes through
		// LOGGER.debug, so it appears only if that logger's level allows debug output.
		if ((CynevoModVariables.MapVariables.get(world).debugActive) == true) {
			CynevoMod.LOGGER.debug("RaceAttributesCalled");
		}
	}
}
