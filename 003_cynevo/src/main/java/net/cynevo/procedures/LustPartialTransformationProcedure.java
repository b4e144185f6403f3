/*
 * Rolls a random Lust partial transformation once MiasmaCostCheckProcedure accepts a cost of 10.0,
 * and otherwise does nothing. A roll of 1, 2 or 3 turns on the wings, claw or tail flag, each
 * without touching the other two, while a roll of 4 turns all three off. The wider roll is used
 * only when at least one of the three flags is already on, so clearing cannot be rolled while all
 * three are off.
 */
package net.cynevo.procedures;

import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class LustPartialTransformationProcedure {
   public static void execute(Entity entity) {
      if (entity != null) {
         double transformroll = 0.0;
         if (MiasmaCostCheckProcedure.execute(entity, 10.0)) {
            // Each flag is read through a fallback PlayerVariables, so an entity without the
            // capability is judged by the fallback's values, and the writes below are skipped for
            // it.
            if (!((CynevoModVariables.PlayerVariables)entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
                  .orElse(new CynevoModVariables.PlayerVariables())).LustPartialTransformWings
               && !((CynevoModVariables.PlayerVariables)entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
                  .orElse(new CynevoModVariables.PlayerVariables())).LustPartialTransformTail
               && !((CynevoModVariables.PlayerVariables)entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
                  .orElse(new CynevoModVariables.PlayerVariables())).LustPartialTransformClaw) {
               // Example: with no part set, bounds 1 and 3 yield a part to add; once the wings are
               // on, bounds 1 and 4 may yield 4 and clear everything.
               transformroll = (double)Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
            } else {
               transformroll = (double)Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
            }

            // Rolling a part that is already on sets it true again, so that call then changes
            // nothing.
            if (transformroll == 1.0) {
               boolean _setval = true;
               entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).ifPresent((capability) -> {
                  capability.LustPartialTransformWings = _setval;
                  capability.syncPlayerVariables(entity);
               });
            }

            if (transformroll == 2.0) {
               boolean _setval = true;
               entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).ifPresent((capability) -> {
                  capability.LustPartialTransformClaw = _setval;
                  capability.syncPlayerVariables(entity);
               });
            }

            if (transformroll == 3.0) {
               boolean _setval = true;
               entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).ifPresent((capability) -> {
                  capability.LustPartialTransformTail = _setval;
                  capability.syncPlayerVariables(entity);
               });
            }

            // Three separate writes, each followed by its own sync.
            if (transformroll == 4.0) {
               boolean _setval = false;
               entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).ifPresent((capability) -> {
                  capability.LustPartialTransformTail = _setval;
                  capability.syncPlayerVariables(entity);
               });
               boolean _setval1 = false;
               entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).ifPresent((capability) -> {
                  capability.LustPartialTransformClaw = _setval1;
                  capability.syncPlayerVariables(entity);
               });
               boolean _setval2 = false;
               entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).ifPresent((capability) -> {
                  capability.LustPartialTransformWings = _setval2;
                  capability.syncPlayerVariables(entity);
               });
            }
         }

      }
   }
}
