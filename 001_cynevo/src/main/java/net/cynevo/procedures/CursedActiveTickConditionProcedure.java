/*
 * Takes no arguments and returns immediately, doing nothing.
 */
package net.cynevo.procedures;

public class CursedActiveTickConditionProcedure {
	public static void execute() {
		return;
	}
}
