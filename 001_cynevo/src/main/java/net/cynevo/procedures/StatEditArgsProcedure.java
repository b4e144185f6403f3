/*
 * Handles a command that sets one of a target player's stat values from its Stat and Amount
 * arguments. Target is resolved once up front, and the command stops if that fails. Stat is then
 * matched against ten names: Power, Speed, Endurance, Mana, Fire, Water, Wind, Earth, Yin and
 * Yang. The matching branch stores Amount in the field of that name with an SP suffix. Each branch
 * resolves Target again through an anonymous helper, writes through the player-variables
 * capability and syncs the resolved entity.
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

public class StatEditArgsProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		// This first resolve only checks that Target is valid; its result is discarded, and each
		// branch below resolves Target again.
		try {
			EntityArgument.m_91452_(arguments, "Target");
		} catch (CommandSyntaxException e) {
			// On a bad Target the stack trace is printed and the method returns before any stat is
			// read or written, so no field changes.
			e.printStackTrace();
			return;
		}
		// Matching uses equals, so it is case-sensitive: a Stat of "power", or any name outside
		// the ten, matches no branch and the command changes nothing.
		if ((StringArgumentType.getString(arguments, "Stat")).equals("Power")) {
			// Amount is stored exactly as parsed, with no clamping here. For example, Stat Power
			// with Amount 12.5 sets PowerSP to 12.5, replacing the old value rather than adding to
			// it.
			double _setval = (DoubleArgumentType.getDouble(arguments, "Amount"));
			(new Object() {
				// The anonymous object wraps the resolve in a method so the checked
				// CommandSyntaxException is caught there; on failure it prints the trace and
				// returns null.
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "Target");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity()).getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Runs only if the target has the capability. ifPresent skips a target without it
				// silently, so the command still completes without error.
				capability.PowerSP = _setval;
				// Target is resolved a second time for the sync call, using the same helper
				// pattern.
				capability.syncPlayerVariables((new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity()));
			});
		}
		// These are separate ifs rather than else-if. Stat is read again for each test, but as one
		// value it can satisfy at most one of them.
		if ((StringArgumentType.getString(arguments, "Stat")).equals("Speed")) {
			double _setval = (DoubleArgumentType.getDouble(arguments, "Amount"));
			(new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "Target");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity()).getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SpeedSP = _setval;
				capability.syncPlayerVariables((new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity()));
			});
		}
		// Endurance writes EnduranceSP. Each branch reads Amount only after its Stat test passes,
		// so Amount is parsed at most once per call.
		if ((StringArgumentType.getString(arguments, "Stat")).equals("Endurance")) {
			double _setval = (DoubleArgumentType.getDouble(arguments, "Amount"));
			(new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "Target");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity()).getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EnduranceSP = _setval;
				capability.syncPlayerVariables((new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity()));
			});
		}
		// Mana writes ManaSP. Nothing here rejects a negative Amount, so for example -5 is stored
		// as -5.
		if ((StringArgumentType.getString(arguments, "Stat")).equals("Mana")) {
			double _setval = (DoubleArgumentType.getDouble(arguments, "Amount"));
			(new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "Target");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity()).getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ManaSP = _setval;
				capability.syncPlayerVariables((new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity()));
			});
		}
		// The four element stats, Fire, Water, Wind and Earth, follow in turn, each writing the
		// field with the matching SP name.
		if ((StringArgumentType.getString(arguments, "Stat")).equals("Fire")) {
			double _setval = (DoubleArgumentType.getDouble(arguments, "Amount"));
			(new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "Target");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity()).getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FireSP = _setval;
				capability.syncPlayerVariables((new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity()));
			});
		}
		if ((StringArgumentType.getString(arguments, "Stat")).equals("Water")) {
			double _setval = (DoubleArgumentType.getDouble(arguments, "Amount"));
			(new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "Target");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity()).getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WaterSP = _setval;
				capability.syncPlayerVariables((new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity()));
			});
		}
		if ((StringArgumentType.getString(arguments, "Stat")).equals("Wind")) {
			double _setval = (DoubleArgumentType.getDouble(arguments, "Amount"));
			(new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "Target");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity()).getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WindSP = _setval;
				capability.syncPlayerVariables((new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity()));
			});
		}
		if ((StringArgumentType.getString(arguments, "Stat")).equals("Earth")) {
			double _setval = (DoubleArgumentType.getDouble(arguments, "Amount"));
			(new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "Target");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity()).getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EarthSP = _setval;
				capability.syncPlayerVariables((new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity()));
			});
		}
		// Yin writes YinSP. As in every branch, syncPlayerVariables runs inside the ifPresent
		// lambda, so no sync happens for a target lacking the capability.
		if ((StringArgumentType.getString(arguments, "Stat")).equals("Yin")) {
			double _setval = (DoubleArgumentType.getDouble(arguments, "Amount"));
			(new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "Target");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity()).getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.YinSP = _setval;
				capability.syncPlayerVariables((new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity()));
			});
		}
		if ((StringArgumentType.getString(arguments, "Stat")).equals("Yang")) {
			double _setval = (DoubleArgumentType.getDouble(arguments, "Amount"));
			(new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "Target");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity()).getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// This is the last of the ten branches. Nothing follows, so the method returns
				// without sending any feedback to the command source, whether or not a stat
				// matched.
				capability.YangSP = _setval;
				capability.syncPlayerVariables((new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity()));
			});
		}
	}
}
