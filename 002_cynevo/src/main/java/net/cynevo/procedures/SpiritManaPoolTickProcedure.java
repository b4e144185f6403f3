/*
 * Sets a single local regeneration value to zero; the method changes no state.
 */
package net.cynevo.procedures;

public class SpiritManaPoolTickProcedure {
	public static void execute() {
		double poolregen = 0;
	}
}
