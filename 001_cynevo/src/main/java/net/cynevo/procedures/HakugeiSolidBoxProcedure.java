/*
 * Always returns true; it reads no state and takes no input.
 */
package net.cynevo.procedures;

public class HakugeiSolidBoxProcedure {
	public static boolean execute() {
		return true;
	}
}
