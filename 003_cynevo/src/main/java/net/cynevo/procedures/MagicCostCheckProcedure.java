/*
 * Decides whether an entity can pay a spell's cost and, if so, deducts it, returning true on
 * payment and false otherwise. The base cost is scaled by discounts for the wand held, the
 * player's specialty element and the spirits owned. It is then paid from Mana alone or, with
 * OdUseToggle on, from Mana topped up by CurrentOd. A false result leaves every value unchanged.
 */
package net.cynevo.procedures;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.cynevo.init.CynevoModItems;
import net.cynevo.network.CynevoModVariables;

public class MagicCostCheckProcedure {
   /**
    * A null entity or Element returns false before anything is read; Element is matched by exact
    * string, with "Water, Fire" counting as both water and fire.
    */
   public static boolean execute(Entity entity, double ManaCost, String Element) {
      if (entity == null) {
         return false;
      } else if (Element == null) {
         return false;
      } else {
         double totalcost = 0.0;
         totalcost = ManaCost;
         // The held item comes from m_21205_ on living entities and from ItemStack.f_41583_
         // otherwise; holding the pyroxene wand takes 20% off any element except "Physical".
         if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == CynevoModItems.PYROXENE_WAND.get()
            && !Element.equals("Physical")) {
            // Assigned rather than multiplied, which gives the same result only because totalcost
            // still equals ManaCost at this point.
            totalcost = ManaCost * 0.8;
         }

         // MagicSpecialtyElement holds one string, so "Water, Fire" can gain at most one of the
         // two 0.9 specialty factors, but both 0.75 spirit factors below.
         if ((Element.equals("Water") || Element.equals("Water, Fire"))
            && ((CynevoModVariables.PlayerVariables)entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
               .orElse(new CynevoModVariables.PlayerVariables())).MagicSpecialtyElement.equals("Water")) {
            totalcost *= 0.9;
         }

         if ((Element.equals("Fire") || Element.equals("Water, Fire"))
            && ((CynevoModVariables.PlayerVariables)entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
               .orElse(new CynevoModVariables.PlayerVariables())).MagicSpecialtyElement.equals("Fire")) {
            totalcost *= 0.9;
         }

         if (Element.equals("Wind")
            && ((CynevoModVariables.PlayerVariables)entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
               .orElse(new CynevoModVariables.PlayerVariables())).MagicSpecialtyElement.equals("Wind")) {
            totalcost *= 0.9;
         }

         if (Element.equals("Earth")
            && ((CynevoModVariables.PlayerVariables)entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
               .orElse(new CynevoModVariables.PlayerVariables())).MagicSpecialtyElement.equals("Earth")) {
            totalcost *= 0.9;
         }

         // Discounts multiply: a cost of 100 for "Fire" with the wand, Fire specialty and
         // HasFireSpirits becomes 100 × 0.8 × 0.9 × 0.75 = 54.
         if ((Element.equals("Water") || Element.equals("Water, Fire"))
            && ((CynevoModVariables.PlayerVariables)entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
               .orElse(new CynevoModVariables.PlayerVariables())).HasWater) {
            totalcost *= 0.75;
         }

         if (Element.equals("Wind")
            && ((CynevoModVariables.PlayerVariables)entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
               .orElse(new CynevoModVariables.PlayerVariables())).HasWindSpirit) {
            totalcost *= 0.75;
         }

         if (Element.equals("Earth")
            && ((CynevoModVariables.PlayerVariables)entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
               .orElse(new CynevoModVariables.PlayerVariables())).HasEarthSpirit) {
            totalcost *= 0.75;
         }

         if ((Element.equals("Fire") || Element.equals("Water, Fire"))
            && ((CynevoModVariables.PlayerVariables)entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
               .orElse(new CynevoModVariables.PlayerVariables())).HasFireSpirits) {
            totalcost *= 0.75;
         }

         double remainingOd;
         double remainingMana;
         // Mana alone is used whenever it covers the whole cost, even with OdUseToggle on; a cost
         // exactly equal to Mana passes and leaves 0.
         if (totalcost <= ((CynevoModVariables.PlayerVariables)entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
            .orElse(new CynevoModVariables.PlayerVariables())).Mana) {
            remainingMana = ((CynevoModVariables.PlayerVariables)entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
                  .orElse(new CynevoModVariables.PlayerVariables())).Mana
               - totalcost;
            // Writes use ifPresent, so without the capability they are skipped while the result
            // still follows the fallback values read above.
            entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).ifPresent((capability) -> {
               capability.Mana = remainingMana;
               capability.syncPlayerVariables(entity);
            });
            return true;
         } else if (totalcost
               <= ((CynevoModVariables.PlayerVariables)entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
                     .orElse(new CynevoModVariables.PlayerVariables())).CurrentOd
                  + ((CynevoModVariables.PlayerVariables)entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
                     .orElse(new CynevoModVariables.PlayerVariables())).Mana
               && ((CynevoModVariables.PlayerVariables)entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
                  .orElse(new CynevoModVariables.PlayerVariables())).OdUseToggle) {
            // Mana doesn't cover the cost: the rest is drawn from Od and Mana is emptied
            remainingOd = ((CynevoModVariables.PlayerVariables)entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
                  .orElse(new CynevoModVariables.PlayerVariables()))
                  .CurrentOd
               - (
                  totalcost
                     - ((CynevoModVariables.PlayerVariables)entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
                        .orElse(new CynevoModVariables.PlayerVariables())).Mana
               );
            // Example: a cost of 54 with Mana 30 and CurrentOd 40 takes 24 from Od, leaving 16,
            // and Mana drops to 0.
            entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).ifPresent((capability) -> {
               capability.CurrentOd = remainingOd;
               capability.syncPlayerVariables(entity);
            });
            remainingMana = 0.0;
            entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).ifPresent((capability) -> {
               capability.Mana = remainingMana;
               capability.syncPlayerVariables(entity);
            });
            return true;
         } else {
            // Reached when the cost exceeds Mana and either OdUseToggle is off or Mana plus
            // CurrentOd falls short; nothing is deducted.
            return false;
         }
      }
   }
}
