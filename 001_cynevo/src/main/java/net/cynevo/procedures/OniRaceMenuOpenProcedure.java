/*
 * Opens the OniRaceMenu screen for a server player at the given coordinates, then resets the
 * player's race variables to an Oni starting state. Each value goes through
 * PLAYER_VARIABLES_CAPABILITY and is synced on its own with syncPlayerVariables, so one call sends
 * many separate updates. The reset also runs for an entity that is not a ServerPlayer, as long as
 * it has the capability.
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
import net.cynevo.world.inventory.OniRaceMenuMenu;

public class OniRaceMenuOpenProcedure {
	/**
	 * A null entity returns before anything happens. An entity that is not a ServerPlayer gets no
	 * screen, but the variable resets below still run.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// The screen title is the literal text "OniRaceMenu", not a translation key.
					return Component.m_237113_("OniRaceMenu");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The menu gets a fresh buffer that holds only the block position.
					return new OniRaceMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		{
			// "Oni" is the entry the next and back subrace procedures cycle from, so the menu
			// always opens on it.
			final String _setval = "Oni";
			// If the capability is absent, ifPresent skips the assignment and sync without error.
			// The same holds for every block below.
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CynevoModVariables.PlayerVariables) capability).Subrace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Basic Healing becomes the starter spell, while HasBasicHealing is cleared further
			// down.
			final String _setval = "Basic Healing";
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CynevoModVariables.PlayerVariables) capability).StarterSpell = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The element and the beastification type below are reset to the string "None", not to
			// null or an empty string.
			final String _setval = "None";
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CynevoModVariables.PlayerVariables) capability).MagicSpecialtyElement = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _setval = "None";
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CynevoModVariables.PlayerVariables) capability).BeastificationType = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// All boolean flags from here down are cleared. Because HasOniTransformation becomes
			// false, OniTransformationUnlockedCheckProcedure returns false for this player
			// afterwards.
			final boolean _setval = false;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CynevoModVariables.PlayerVariables) capability).IsBeastificationSelected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final boolean _setval = false;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CynevoModVariables.PlayerVariables) capability).HasOniTransformation = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final boolean _setval = false;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CynevoModVariables.PlayerVariables) capability).HasClairvoyance = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final boolean _setval = false;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CynevoModVariables.PlayerVariables) capability).HasMagicSpecialty = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final boolean _setval = false;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CynevoModVariables.PlayerVariables) capability).HasBasicHealing = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final boolean _setval = false;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CynevoModVariables.PlayerVariables) capability).ElfEarsEnabled = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final boolean _setval = false;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CynevoModVariables.PlayerVariables) capability).PlayerSpiritFormEnabled = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The numeric customization value is reset to 0 as a double.
			final double _setval = 0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CynevoModVariables.PlayerVariables) capability).demihumancustomization = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
