/*
 * Grants the Lust authority when the item is used, after three gates: the entity's capability must
 * not have hasCurseDoll set, and OneAuthorityRuleCheckProcedure and then
 * ExclusiveSinCheckProcedure must both pass when asked about "Lust". On success the held stack is
 * worked on and a LustFactor is rolled. IsBewitched and hasLust are then set, the player gets a
 * chat line naming the factor, and AuthorityTeamCreateProcedure runs last.
 */
package net.cynevo.procedures;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class LustFactorRightclickedProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
      if (entity != null) {
         // Reads fall back to a fresh PlayerVariables when the capability is absent, while the
         // writes below use ifPresent and are then skipped.
         if (!((CynevoModVariables.PlayerVariables)entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
            .orElse(new CynevoModVariables.PlayerVariables())).hasCurseDoll) {
            // A failing one-authority check ends the call with no message; only a failing
            // exclusive check tells the player the authority is taken.
            if (OneAuthorityRuleCheckProcedure.execute(world, entity, "Lust")) {
               if (ExclusiveSinCheckProcedure.execute(world, entity, "Lust")) {
                  {
                     ItemStack _ist = itemstack;
                     // The stack call runs before any capability write, so it happens even for an
                     // entity whose writes are skipped.
                     if (_ist.m_220157_(1, RandomSource.m_216327_(), (ServerPlayer)null)) {
                        _ist.m_41774_(1);
                        _ist.m_41721_(0);
                     }
                  }

                  // Math.random() gives a value in [0, 1), so values below 0.9 pick Formswap about
                  // nine times in ten, and the rest pick Transconfiguration.
                  if (Math.random() < 0.9) {
                     String _setval = "Formswap";
                     entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
                        .ifPresent((capability) -> {
                           capability.LustFactor = _setval;
                           capability.syncPlayerVariables(entity);
                        });
                  } else {
                     String _setval = "Transconfiguration";
                     entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
                        .ifPresent((capability) -> {
                           capability.LustFactor = _setval;
                           capability.syncPlayerVariables(entity);
                        });
                  }

                  // Each flag goes through its own ifPresent call, so syncPlayerVariables runs
                  // once per field set.
                  boolean _setval = true;
                  entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).ifPresent((capability) -> {
                     capability.IsBewitched = _setval;
                     capability.syncPlayerVariables(entity);
                  });
                  boolean _setvalx = true;
                  entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).ifPresent((capability) -> {
                     capability.hasLust = _setvalx;
                     capability.syncPlayerVariables(entity);
                  });
                  if (entity instanceof Player _player) {
                     if (!_player.m_9236_().m_5776_()) {
                        // The factor is read back from the capability rather than taken from the
                        // rolled string, so the message shows what was stored, or the fallback's
                        // value when nothing could be stored.
                        _player.m_5661_(Component.m_237113_("You have obtained the "+ ((CynevoModVariables.PlayerVariables)entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new CynevoModVariables.PlayerVariables())).LustFactor + " Witch Factor"), false);
                     }
                  }

                  AuthorityTeamCreateProcedure.execute(world, x, y, z, entity);
               } else if (entity instanceof Player _player) {
                  if (!_player.m_9236_().m_5776_()) {
                     _player.m_5661_(Component.m_237113_("This Authority is taken."), true);
                  }
               }
            }
         } else if (entity instanceof Player _player) {
            if (!_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("You can not gain an Authority, you are a Curse Doll."), false);
            }
         }

      }
   }
}
