/*
 * Declares six local modifier values set to zero; the method has no other effect and returns
 * nothing.
 */
package net.cynevo.procedures;

public class SpiritManaPoolCalcProcedure {
	public static void execute() {
		double SC1Mod = 0;
		double SC2Mod = 0;
		double SC3Mod = 0;
		double SC4Mod = 0;
		double SC5Mod = 0;
		double SC6Mod = 0;
	}
}
