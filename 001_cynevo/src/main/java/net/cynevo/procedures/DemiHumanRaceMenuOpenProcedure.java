/*
 * Opens the demihuman race menu for a server player at the given coordinates. It then resets the
 * race-selection capability fields to their starting choices: subrace Demi, starter spell Magic
 * Specialty, element Wind, beast type Tiger, every shown ability flag false, and customization 0.
 * Each field is written and synced separately, so one call sends twelve syncs.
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
import net.cynevo.world.inventory.DemihumanRaceMenuMenu;

public class DemiHumanRaceMenuOpenProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only a ServerPlayer gets the screen. The resets below still run for any non-null entity
		// that has the capability.
		if (entity instanceof ServerPlayer _serverPlayer) {
			// The double coordinates become a block position, which is passed both to the menu and
			// as openScreen's extra data.
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen((ServerPlayer) _serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// This literal text becomes the menu title.
					return Component.m_237113_("DemihumanRaceMenu");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The menu receives a fresh buffer with _bpos written by m_130064_, so both
					// sides build it from the same position.
					return new DemihumanRaceMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		{
			// These resets run after openScreen is called, so the defaults are written once the
			// screen request has been issued.
			String _setval = "Demi";
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Subrace = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			String _setval = "Magic Specialty";
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.StarterSpell = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			String _setval = "Wind";
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.MagicSpecialtyElement = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			String _setval = "Tiger";
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.BeastificationType = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// Clearing this flag makes the demi menu show the magic-specialty panel rather than
			// the beastification one.
			boolean _setval = false;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.IsBeastificationSelected = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = false;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.HasOniTransformation = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = false;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.HasClairvoyance = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = false;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.HasMagicSpecialty = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = false;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.HasBasicHealing = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = false;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.ElfEarsEnabled = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = false;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.PlayerSpiritFormEnabled = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// Customization restarts at 0, the bottom of the 0 to 8 cycle used by the customize
			// button.
			double _setval = 0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.demihumancustomization = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
	}
}
