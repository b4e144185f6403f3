/*
 * Charges a spell's mana cost to an entity and reports whether the cast can go ahead. The base
 * cost is scaled down by the held wand, then by a match with the player's specialty element, then
 * by an owned spirit flag. The result is deducted from Mana if that is enough. Otherwise it is
 * covered from Mana plus CurrentOd when Od use is toggled on. Every read and write goes through
 * the entity's PLAYER_VARIABLES_CAPABILITY, and each write is followed by syncPlayerVariables.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.cynevo.init.CynevoModItems;
import net.cynevo.network.CynevoModVariables;

public class MagicCostCheckProcedure {
	/**
	 * Element is compared with exact, case-sensitive equals, so only the literal strings tested
	 * below get discounts; "Water, Fire" is the one combined value recognised.
	 */
	public static boolean execute(Entity entity, double ManaCost, String Element) {
		// A null entity or element refuses the cast without touching any stored value.
		if (entity == null || Element == null)
			return false;
		double totalcost = 0;
		totalcost = ManaCost;
		// The wand discount is applied to ManaCost itself, not to totalcost, so it must stay the
		// first multiplier; "Physical" spells never get it, and a non-living entity is checked
		// against ItemStack.f_41583_ instead of the stack from m_21205_.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == CynevoModItems.PYROXENE_WAND.get() && !Element.equals("Physical")) {
			totalcost = ManaCost * 0.8;
		}
		// MagicSpecialtyElement holds one value, so a "Water, Fire" spell gets at most one of the
		// two 0.9 specialty factors below, never both.
		if (Element.equals("Water") || Element.equals("Water, Fire")) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MagicSpecialtyElement.equals("Water")) {
				totalcost = totalcost * 0.9;
			}
		}
		if (Element.equals("Fire") || Element.equals("Water, Fire")) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MagicSpecialtyElement.equals("Fire")) {
				totalcost = totalcost * 0.9;
			}
		}
		if (Element.equals("Wind")) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MagicSpecialtyElement.equals("Wind")) {
				totalcost = totalcost * 0.9;
			}
		}
		if (Element.equals("Earth")) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MagicSpecialtyElement.equals("Earth")) {
				totalcost = totalcost * 0.9;
			}
		}
		// Spirit factors stack on top of the specialty factor: Water and "Water, Fire" check
		// HasWater, Wind checks HasWindSpirit, Earth checks HasEarthSpirit. Example: ManaCost 100
		// with the wand, Water spell, Water specialty and HasWater gives 100*0.8=80, then 72, then
		// 54.
		if (Element.equals("Water") || Element.equals("Water, Fire")) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasWater) {
				totalcost = totalcost * 0.75;
			}
		}
		if (Element.equals("Wind")) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasWindSpirit) {
				totalcost = totalcost * 0.75;
			}
		}
		if (Element.equals("Earth")) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasEarthSpirit) {
				totalcost = totalcost * 0.75;
			}
		}
		// When the capability is absent, reads fall back to a new PlayerVariables while the
		// ifPresent writes are skipped.
		if (totalcost <= (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Mana) {
			{
				// Computed before the ifPresent so the new value comes from the same Mana reading
				// that passed the check.
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Mana - totalcost;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			return true;
		} else {
			// Not enough mana: if Od use is enabled, cover the remainder from Od and drain mana to zero
			if (totalcost <= (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).CurrentOd + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Mana
					&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).OdUseToggle) {
				{
					// Only the shortfall (totalcost minus Mana) is taken from Od. Example: cost
					// 54, Mana 20, CurrentOd 50 gives 54 <= 70, so Od becomes 50-34=16. This block
					// must run before Mana is zeroed, since zeroing first would make the shortfall
					// the full cost.
					double _setval = ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).CurrentOd
							- (totalcost - (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Mana));
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CurrentOd = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The Od path always empties Mana, because all of it went toward the cost.
					double _setval = (double) 0;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				return true;
			} else {
				// Refused casts leave Mana and CurrentOd unchanged.
				return false;
			}
		}
	}
}
