/*
 * Toggles the player's GluttonyActive flag when its key is released and reports the new state in
 * chat. The flag is flipped whether or not the player has Gluttony. Only the message depends on
 * HasGluttony, and it is sent only when the level is not client side.
 */
package net.cynevo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.cynevo.network.CynevoModVariables;

public class GluttonyBindOnKeyReleasedProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // Reads the current state. With no capability, the fresh PlayerVariables default is read
        // instead, and ifPresent below then has nothing to write to.
        if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyActive) {
            {
                boolean _setval = false;
                // Going from on to off, the flag is set and syncPlayerVariables is called with the
                // entity in the same step, before the Deactivated message is considered.
                entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.GluttonyActive = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasGluttony) {
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Gluttony Deactivated"), false);
            }
        } else {
            {
                boolean _setval = true;
                // Going from off to on uses the same write-and-sync step, followed by the
                // Activated message for holders of Gluttony.
                entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.GluttonyActive = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasGluttony) {
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Gluttony Activated"), false);
            }
        }
    }
}
