/*
 * Computes a spell damage multiplier for one player and element from the biome at a position and
 * the player's six spirit slots. The biome at the given coordinates is reduced to one of six
 * display names, or "None". Each slot's element, level and biome fields are then read from the
 * player's capability data, and the highest-level slot matching the element is kept. That slot's
 * level picks a base multiplier, and a 1.25 bonus applies when the slot's biome name equals the
 * current one. The method returns their product, and 0 when no slot matches or an argument is
 * null.
 */
package net.cynevo.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class SpiritSpellDamageCheckProcedure {
	/**
	 * The coordinates are used only for the biome lookup, so they should be the caster's position.
	 * A null player or element returns 0 before any lookup.
	 */
	public static double execute(LevelAccessor world, double x, double y, double z, Entity Player, String Element) {
		if (Player == null || Element == null)
			return 0;
		// This name is compared with each slot's stored biome string using a case-sensitive
		// equals, so stored names must match these display names exactly, such as "Birch Forest".
		String currentbiome = "";
		// Starting at 0 makes a call with no matching slot return 0 * 1 = 0, not a neutral 1.
		double damagemultiplier = 0;
		// Holds the highest level chosen so far; because it starts at 0, a slot whose level is 0
		// or less can never be chosen.
		double spiritlevel = 0;
		double biomemultiplier = 0;
		currentbiome = "None";
		// The biome holder at the block position is tested against each id in turn; ids without a
		// namespace resolve to the minecraft namespace, and any other biome leaves "None", which
		// matches no slot unless a slot stores that exact string.
		if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("plains"))) {
			currentbiome = "Plains";
		} else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("desert"))) {
			currentbiome = "Desert";
		} else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("birch_forest"))) {
			currentbiome = "Birch Forest";
		} else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("forest"))) {
			currentbiome = "Forest";
		} else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("taiga"))) {
			currentbiome = "Taiga";
		} else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("savanna"))) {
			currentbiome = "Savanna";
		}
		// These repeat the declared defaults, so the slot scan below always starts from no match
		// and no bonus.
		damagemultiplier = 0;
		biomemultiplier = 1;
		// Each spirit slot with a matching element and a higher level than any earlier match overrides the multipliers
		if (Element.equals(Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS1Element) && spiritlevel < Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS1Lvl) {
			// Each read falls back to a fresh default PlayerVariables when the player has no such
			// capability, so every field read in this method comes from that object then.
			spiritlevel = Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS1Lvl;
			biomemultiplier = 1;
			// Only levels 1 to 4 set the base value (0.85, 1, 1.2, 2); any other level, such as 5,
			// leaves the multiplier from an earlier chosen slot, or 0 if none was chosen before.
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS1Lvl == 1) {
				damagemultiplier = 0.85;
			}
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS1Lvl == 2) {
				damagemultiplier = 1;
			}
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS1Lvl == 3) {
				damagemultiplier = 1.2;
			}
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS1Lvl == 4) {
				damagemultiplier = 2;
			}
			// The bonus is reset whenever a slot is chosen, so a later, stronger matching slot
			// outside its biome drops the 1.25 an earlier slot set.
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS1Biome.equals(currentbiome)) {
				biomemultiplier = 1.25;
			}
		}
		// Slot 2 uses the same test against the level kept so far, so it wins over slot 1 only
		// with a strictly higher level.
		if (Element.equals(Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS2Element) && spiritlevel < Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS2Lvl) {
			spiritlevel = Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS2Lvl;
			biomemultiplier = 1;
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS2Lvl == 1) {
				damagemultiplier = 0.85;
			}
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS2Lvl == 2) {
				damagemultiplier = 1;
			}
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS2Lvl == 3) {
				damagemultiplier = 1.2;
			}
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS2Lvl == 4) {
				damagemultiplier = 2;
			}
			// As with slot 1, the bonus is decided only by the chosen slot's own biome field, not
			// by any earlier slot's.
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS2Biome.equals(currentbiome)) {
				biomemultiplier = 1.25;
			}
		}
		// Slot 3 follows the same rules, using its own element, level and biome fields.
		if (Element.equals(Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS3Element) && spiritlevel < Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS3Lvl) {
			spiritlevel = Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS3Lvl;
			biomemultiplier = 1;
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS3Lvl == 1) {
				damagemultiplier = 0.85;
			}
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS3Lvl == 2) {
				damagemultiplier = 1;
			}
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS3Lvl == 3) {
				damagemultiplier = 1.2;
			}
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS3Lvl == 4) {
				damagemultiplier = 2;
			}
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS3Biome.equals(currentbiome)) {
				biomemultiplier = 1.25;
			}
		}
		// Slot 4 follows the same rules; it can still be overridden by slot 5 or 6 with a higher
		// matching level.
		if (Element.equals(Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS4Element) && spiritlevel < Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS4Lvl) {
			spiritlevel = Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS4Lvl;
			biomemultiplier = 1;
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS4Lvl == 1) {
				damagemultiplier = 0.85;
			}
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS4Lvl == 2) {
				damagemultiplier = 1;
			}
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS4Lvl == 3) {
				damagemultiplier = 1.2;
			}
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS4Lvl == 4) {
				damagemultiplier = 2;
			}
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS4Biome.equals(currentbiome)) {
				biomemultiplier = 1.25;
			}
		}
		// Slot 5 follows the same rules, using its own element, level and biome fields.
		if (Element.equals(Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS5Element) && spiritlevel < Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS5Lvl) {
			spiritlevel = Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS5Lvl;
			biomemultiplier = 1;
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS5Lvl == 1) {
				damagemultiplier = 0.85;
			}
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS5Lvl == 2) {
				damagemultiplier = 1;
			}
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS5Lvl == 3) {
				damagemultiplier = 1.2;
			}
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS5Lvl == 4) {
				damagemultiplier = 2;
			}
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS5Biome.equals(currentbiome)) {
				biomemultiplier = 1.25;
			}
		}
		// Slot 6 is checked last, so when it is chosen its values are final.
		if (Element.equals(Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS6Element) && spiritlevel < Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS6Lvl) {
			spiritlevel = Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS6Lvl;
			biomemultiplier = 1;
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS6Lvl == 1) {
				damagemultiplier = 0.85;
			}
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS6Lvl == 2) {
				damagemultiplier = 1;
			}
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS6Lvl == 3) {
				damagemultiplier = 1.2;
			}
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS6Lvl == 4) {
				damagemultiplier = 2;
			}
			if (Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SCS6Biome.equals(currentbiome)) {
				biomemultiplier = 1.25;
			}
		}
		// Worked values: a chosen level 3 slot in its biome gives 1.2 * 1.25 = 1.5, level 4 in its
		// biome gives 2.5, level 1 elsewhere gives 0.85, and no match gives 0.
		return damagemultiplier * biomemultiplier;
	}
}
