/*
 * Empty: execute takes no arguments and does nothing when called.
 */
package net.cynevo.procedures;

public class ManaExhaustEffectStartedappliedProcedure {
	public static void execute() {
	}
}
