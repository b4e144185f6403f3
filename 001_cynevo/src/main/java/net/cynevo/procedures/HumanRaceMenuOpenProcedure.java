/*
 * Opens the human race menu for a server player at the given position and resets the player's
 * race-related variables to a Human baseline. The screen opens first. The resets run for any
 * non-null entity, so on a client or for a non-player they still write to the capability if it is
 * present. Each of the twelve fields is stored in its own ifPresent block, so syncPlayerVariables
 * is called once per field.
 */
package net.cynevo.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.cynevo.network.CynevoModVariables;
import net.cynevo.world.inventory.HumanRaceMenuMenu;

public class HumanRaceMenuOpenProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        if (entity instanceof ServerPlayer _ent) {
            // The double coordinates become one block position, which is passed both to openScreen
            // and to the menu's buffer.
            BlockPos _bpos = BlockPos.m_274561_(x, y, z);
            // NetworkHooks.openScreen takes a ServerPlayer, so clients and non-players skip the
            // menu but still get the resets below.
            NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
                @Override
                public Component m_5446_() {
                    // Literal title text of the screen.
                    return Component.m_237113_("HumanRaceMenu");
                }

                @Override
                public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                    // Each menu built here gets a new buffer that receives _bpos through m_130064_
                    // before being handed to HumanRaceMenuMenu.
                    return new HumanRaceMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
                }
            }, _bpos);
        }
        {
            // Subrace becomes "Human"; the blocks that follow clear choices tied to other races so
            // none carry over from an earlier pick.
            String _setval = ("Human");
            entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Subrace = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            // String choices are reset to the literal "None", not to null or an empty string.
            String _setval = ("None");
            entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.StarterSpell = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            String _setval = ("None");
            entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.MagicSpecialtyElement = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            String _setval = ("None");
            entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.BeastificationType = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            // Every boolean unlock and toggle from here on is set to false, ending any
            // transformation, clairvoyance, specialty, healing, ear or spirit-form state granted
            // earlier.
            boolean _setval = (false);
            entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.IsBeastificationSelected = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            boolean _setval = (false);
            entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.HasOniTransformation = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            boolean _setval = (false);
            entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.HasClairvoyance = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            boolean _setval = (false);
            entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.HasMagicSpecialty = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            boolean _setval = (false);
            entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.HasBasicHealing = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            boolean _setval = (false);
            entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.ElfEarsEnabled = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            boolean _setval = (false);
            entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.PlayerSpiritFormEnabled = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            // demihumancustomization is a double and is reset to 0.
            double _setval = (double) 0;
            entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.demihumancustomization = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
    }
}
