/*
 * Handles a command that overwrites one elemental affinity value on a target with a given number.
 * The Element argument is compared against six fixed names. The matching branch reads Amount,
 * resolves Target from the command context, writes the value into that entity's player-variables
 * capability and syncs it. Each branch resolves Target again rather than reusing the first lookup.
 */
package net.cynevo.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class AffinityEditArgsProcedure {
	/**
	 * Expects a context holding arguments named Target, Element and Amount; Amount is read only
	 * inside a matching branch.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		// Resolves Target once up front, so a failed lookup prints its stack trace and ends the
		// call before any value is read or written.
		try {
			EntityArgument.m_91452_(arguments, "Target");
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			return;
		}
		// The comparison is exact and case-sensitive: "fire" or "FIRE" matches no branch, and any
		// Element outside the six names changes nothing.
		if (StringArgumentType.getString(arguments, "Element").equals("Fire")) {
			// Stored as given with no clamping, so an Amount of 250 is written as 250, unlike the
			// item procedures that cap at 100.
			double _setval = DoubleArgumentType.getDouble(arguments, "Amount");
			new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "Target");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FireAffinityPoints = _setval;
				// The sync receives an entity resolved again from the same Target argument.
				capability.syncPlayerVariables(new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity());
			});
		}
		// Same steps as the Fire branch, writing WaterAffinityPoints instead.
		if (StringArgumentType.getString(arguments, "Element").equals("Water")) {
			double _setval = DoubleArgumentType.getDouble(arguments, "Amount");
			new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "Target");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WaterAffinityPoints = _setval;
				capability.syncPlayerVariables(new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity());
			});
		}
		// The branches are separate ifs, not else-ifs, so every check runs even after one has
		// matched; the six names differ, so at most one branch writes.
		if (StringArgumentType.getString(arguments, "Element").equals("Wind")) {
			double _setval = DoubleArgumentType.getDouble(arguments, "Amount");
			new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "Target");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WindAffinityPoints = _setval;
				capability.syncPlayerVariables(new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity());
			});
		}
		// Earth branch: writes EarthAffinityPoints and syncs in the same way.
		if (StringArgumentType.getString(arguments, "Element").equals("Earth")) {
			double _setval = DoubleArgumentType.getDouble(arguments, "Amount");
			new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "Target");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EarthAffinityPoints = _setval;
				capability.syncPlayerVariables(new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity());
			});
		}
		// Yin and Yang each have their own branch and field, so setting one leaves the other
		// unchanged.
		if (StringArgumentType.getString(arguments, "Element").equals("Yin")) {
			double _setval = DoubleArgumentType.getDouble(arguments, "Amount");
			new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "Target");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.YinAffinityPoints = _setval;
				capability.syncPlayerVariables(new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity());
			});
		}
		// Last branch; the method is void and sends no feedback to the command source.
		if (StringArgumentType.getString(arguments, "Element").equals("Yang")) {
			double _setval = DoubleArgumentType.getDouble(arguments, "Amount");
			new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "Target");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.YangAffinityPoints = _setval;
				capability.syncPlayerVariables(new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity());
			});
		}
	}
}
