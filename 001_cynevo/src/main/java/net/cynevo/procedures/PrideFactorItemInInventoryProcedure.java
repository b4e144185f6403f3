/*
 * Grants the Pride authority to a player who is not a Curse Doll and passes
 * OneAuthorityRuleCheckProcedure for "Pride". On success it acts on the given stack and sets
 * PrideFactor to "Return By Death". It also sets IsBewitched and hasPride to true, syncing after
 * each write. It then messages the player and runs AuthorityTeamCreateProcedure followed by
 * MineZeroRBDCheckpointProcedure with the same world and position. A Curse Doll gets a refusal
 * message and nothing is changed.
 */
package net.cynevo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class PrideFactorItemInInventoryProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
        if (entity == null)
            return;
        if (!entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())
                .hasCurseDoll) {
            // When this check returns false, the method ends with no change and no message.
            if (OneAuthorityRuleCheckProcedure.execute(world, entity, "Pride")) {
                {
                    ItemStack _ist = (itemstack);
                    // The stack is modified by m_41774_(1) and m_41721_(0) only when m_220157_
                    // returns true.
                    if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
                        _ist.m_41774_(1);
                        _ist.m_41721_(0);
                    }
                }
                {
                    // The anonymous getText wrapper just returns the constant. "Return By Death"
                    // is the exact string the Pride display and equip procedures compare against,
                    // so it must match them.
                    String _setval = ((new Object() {
                        public String getText() {
                            String retval = "Return By Death";
                            return (retval);
                        }
                    }.getText()));
                    entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.PrideFactor = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                {
                    boolean _setval = true;
                    entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.IsBewitched = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                {
                    boolean _setval = true;
                    entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.hasPride = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                // The message reads PrideFactor back after the write, giving "You have obtained
                // the Return By Death Witch Factor". It is sent only when the m_5776_ check on the
                // player's level is false.
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("" + "You have obtained the "
                                    + entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())
                                    .PrideFactor + " Witch Factor"),
                            false);
                // These two calls run after all the capability writes and syncs above, and only on
                // the success path.
                AuthorityTeamCreateProcedure.execute(world, x, y, z, entity);
                MineZeroRBDCheckpointProcedure.execute(world, x, y, z, entity);
            }
        } else {
            // Uses the same m_5776_ check as the success message before telling the player why the
            // authority was refused.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("" + "You can not gain an Authority, you are a Curse Doll."), false);
        }
    }
}
