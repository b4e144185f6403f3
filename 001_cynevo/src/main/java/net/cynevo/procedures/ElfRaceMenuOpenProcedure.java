/*
 * Starts the elf race choice. A ServerPlayer gets the ElfRaceMenuMenu screen at the block position
 * made from x, y, z. Then any entity with the player-variables capability gets elf defaults:
 * Subrace "Elf", StarterSpell "Basic Healing" and MagicSpecialtyElement "Wind", with the
 * beastification, transformation and ability flags cleared and demihumancustomization reset to 0.
 * Each field is written in its own ifPresent block followed by syncPlayerVariables, so one call
 * sends twelve syncs.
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
import net.cynevo.world.inventory.ElfRaceMenuMenu;

public class ElfRaceMenuOpenProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Entities that are not a ServerPlayer skip the screen but still receive every variable
		// write below.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			// The same _bpos goes to openScreen and into the menu's buffer, so both sides of the
			// menu refer to one block position.
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("ElfRaceMenu");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// A new Unpooled buffer is made each time this method runs, so menus never
					// share a buffer.
					return new ElfRaceMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		{
			// These writes come after openScreen returns, and each sync runs before the next field
			// is set.
			final String _setval = "Elf";
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Subrace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _setval = "Basic Healing";
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StarterSpell = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _setval = "Wind";
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MagicSpecialtyElement = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Beastification is reset as a pair: the type string to "None" here and the selection
			// flag to false next.
			final String _setval = "None";
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BeastificationType = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final boolean _setval = false;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsBeastificationSelected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The six flags from here through PlayerSpiritFormEnabled are all set to false,
			// whatever they held before.
			final boolean _setval = false;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HasOniTransformation = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final boolean _setval = false;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HasClairvoyance = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final boolean _setval = false;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HasMagicSpecialty = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final boolean _setval = false;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HasBasicHealing = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final boolean _setval = false;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ElfEarsEnabled = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final boolean _setval = false;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerSpiritFormEnabled = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// demihumancustomization is a double, so this stores 0.0.
			final double _setval = 0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.demihumancustomization = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
