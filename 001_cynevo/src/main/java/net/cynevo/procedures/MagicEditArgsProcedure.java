/*
 * Handles a command that sets one element's unlock flag and experience value on a target entity.
 * The Target argument is resolved once up front, and the command stops with a printed stack trace
 * if that fails. The Element string then selects at most one of six branches: Wind, Earth, Water,
 * Fire, Yin or Yang. Each branch writes the "Unlock" boolean and then the "Amount" double into
 * that element's pair of capability fields, with a separate syncPlayerVariables after each write.
 * Any other Element value changes nothing and reports nothing.
 */
package net.cynevo.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class MagicEditArgsProcedure {
	/**
	 * The command context must carry the "Target", "Element", "Unlock" and "Amount" arguments,
	 * read through the Brigadier argument types named here.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			// The result is discarded; this call only checks that Target resolves, so that the
			// branches below are not entered when it does not.
			EntityArgument.m_91452_(arguments, "Target");
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			return;
		}
		// Each branch compares against the raw argument with exact equals, so "wind" or "WIND"
		// matches nothing.
		if ((StringArgumentType.getString(arguments, "Element")).equals("Wind")) {
			{
				// The value is read once before the lambda, and the same value is written even
				// though the target is resolved again below.
				boolean _setval = BoolArgumentType.getBool(arguments, "Unlock");
				// The anonymous object wraps EntityArgument resolution, which throws a checked
				// exception, so it can be called inline. Each use resolves Target again from the
				// context instead of reusing one entity.
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Wind maps to the FulaUnlock and FulaExp fields.
					capability.FulaUnlock = _setval;
					// Syncs right after the unlock write, so clients see the flag before the
					// experience value arrives in the next block's sync.
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "Target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			}
			{
				// Amount replaces the stored experience; it is assigned, not added. A command with
				// Amount 0 resets it.
				double _setval = DoubleArgumentType.getDouble(arguments, "Amount");
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// If the target has no capability, ifPresent skips both the write and the sync
					// without any error.
					capability.FulaExp = _setval;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "Target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			}
		}
		// Earth uses the Dona fields; the structure is identical to the Wind branch, with two
		// resolutions of Target per write.
		if ((StringArgumentType.getString(arguments, "Element")).equals("Earth")) {
			{
				boolean _setval = BoolArgumentType.getBool(arguments, "Unlock");
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Earth's unlock flag is DonaUnlock.
					capability.DonaUnlock = _setval;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "Target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			}
			{
				double _setval = DoubleArgumentType.getDouble(arguments, "Amount");
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Earth's experience lands in DonaExp.
					capability.DonaExp = _setval;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "Target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			}
		}
		// Water uses the Shiha fields.
		if ((StringArgumentType.getString(arguments, "Element")).equals("Water")) {
			{
				boolean _setval = BoolArgumentType.getBool(arguments, "Unlock");
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Water's unlock flag is ShihaUnlock.
					capability.ShihaUnlock = _setval;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "Target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			}
			{
				double _setval = DoubleArgumentType.getDouble(arguments, "Amount");
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Water's experience lands in ShihaExp.
					capability.ShihaExp = _setval;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "Target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			}
		}
		// Fire uses the Goa fields.
		if ((StringArgumentType.getString(arguments, "Element")).equals("Fire")) {
			{
				boolean _setval = BoolArgumentType.getBool(arguments, "Unlock");
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Fire's unlock flag is GoaUnlock.
					capability.GoaUnlock = _setval;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "Target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			}
			{
				double _setval = DoubleArgumentType.getDouble(arguments, "Amount");
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Fire's experience lands in GoaExp.
					capability.GoaExp = _setval;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "Target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			}
		}
		// Yin pairs ShamakUnlock with YinExp, so the flag and experience names differ in this
		// branch.
		if ((StringArgumentType.getString(arguments, "Element")).equals("Yin")) {
			{
				boolean _setval = BoolArgumentType.getBool(arguments, "Unlock");
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Yin's unlock flag is ShamakUnlock.
					capability.ShamakUnlock = _setval;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "Target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			}
			{
				double _setval = DoubleArgumentType.getDouble(arguments, "Amount");
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Yin's experience lands in YinExp.
					capability.YinExp = _setval;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "Target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			}
		}
		// Yang pairs JiwaldUnlock with YangExp, again with differing names.
		if ((StringArgumentType.getString(arguments, "Element")).equals("Yang")) {
			{
				boolean _setval = BoolArgumentType.getBool(arguments, "Unlock");
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Yang's unlock flag is JiwaldUnlock.
					capability.JiwaldUnlock = _setval;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "Target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			}
			{
				double _setval = DoubleArgumentType.getDouble(arguments, "Amount");
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Yang's experience lands in YangExp. This is the last branch, and an Element
					// matching none of the six falls through here with nothing written.
					capability.YangExp = _setval;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "Target");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			}
		}
	}
}
