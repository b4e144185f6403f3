/*
 * Opens the spirit race selection menu for a server player and resets that player's race-choice
 * capability fields to the Lesser Spirit starting values. The screen is opened before any field is
 * written. Each field is then set in its own block, and every block calls syncPlayerVariables, so
 * one call sends one sync per field. Entities that are not server players skip the screen, but
 * they still receive the resets if they carry the capability.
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
import net.cynevo.world.inventory.SpiritRaceMenuMenu;

public class SpiritRaceMenuOpenProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _ent) {
			// The block position is built from the given coordinates and is used both as the
			// menu's extra data and inside the server-side menu buffer.
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen((_ent), new MenuProvider() {
				@Override
				public Component m_5446_() {
					// This literal text is the screen title shown to the player.
					return Component.m_237113_("SpiritRaceMenu");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu is built from a fresh buffer holding only the block
					// position, matching what the client receives.
					return new SpiritRaceMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		{
			// Subrace starts as Lesser Spirit whenever the menu opens, so earlier selections are
			// overwritten.
			String _setval = ("Lesser Spirit");
			// ifPresent makes each write a silent no-op for entities without the player-variables
			// capability.
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Subrace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = ("None");
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StarterSpell = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Wind is the default specialty element, and HasMagicSpecialty is set to true further
			// down to match it.
			String _setval = ("Wind");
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
			// Both beastification fields are cleared together: the type goes to None above and the
			// selected flag goes to false here.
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
			// This is the only boolean reset to true, since the default race comes with the Wind
			// specialty.
			boolean _setval = (true);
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
			// The demihuman customization value returns to 0, the start of that selection.
			double _setval = (0);
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.demihumancustomization = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
