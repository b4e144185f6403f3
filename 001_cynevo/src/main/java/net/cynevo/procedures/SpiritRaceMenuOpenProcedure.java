/*
 * Sets up a spirit race choice. For a server-side player it first opens the SpiritRaceMenu screen
 * at the given coordinates, then overwrites a fixed set of race-related player variables with
 * spirit defaults. Each variable write goes through PLAYER_VARIABLES_CAPABILITY and is followed by
 * its own sync. An entity that is not a ServerPlayer skips the screen but still gets every
 * variable write, as long as it is not null.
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
		// Only a ServerPlayer can be sent a screen. For any other non-null entity this block is
		// skipped, and execution falls through to the variable resets below.
		if (entity instanceof ServerPlayer _ent) {
			// The position is computed once and captured by the anonymous provider, so the menu
			// built in m_7208_ and the openScreen call use the same coordinates.
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("SpiritRaceMenu");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// A new buffer carrying the position is allocated each time the provider
					// builds a menu.
					return new SpiritRaceMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}

		// Each write below looks the capability up again and calls syncPlayerVariables right after
		// it, so one call sends a separate sync per field. If the entity has no such capability,
		// ifPresent skips the lambda and that field is left untouched.
		String _setval = "Lesser Spirit";
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Subrace = _setval;
			capability.syncPlayerVariables(entity);
		});

		String _setval2 = "None";
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.StarterSpell = _setval2;
			capability.syncPlayerVariables(entity);
		});

		String _setval3 = "Wind";
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.MagicSpecialtyElement = _setval3;
			capability.syncPlayerVariables(entity);
		});

		String _setval4 = "None";
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.BeastificationType = _setval4;
			capability.syncPlayerVariables(entity);
		});

		boolean _setval5 = false;
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.IsBeastificationSelected = _setval5;
			capability.syncPlayerVariables(entity);
		});

		boolean _setval6 = false;
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.HasOniTransformation = _setval6;
			capability.syncPlayerVariables(entity);
		});

		boolean _setval7 = false;
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.HasClairvoyance = _setval7;
			capability.syncPlayerVariables(entity);
		});

		// HasMagicSpecialty and, further down, PlayerSpiritFormEnabled are the only flags set to
		// true. Every other boolean here is forced to false, so any earlier true values are
		// cleared.
		boolean _setval8 = true;
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.HasMagicSpecialty = _setval8;
			capability.syncPlayerVariables(entity);
		});

		boolean _setval9 = false;
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.HasBasicHealing = _setval9;
			capability.syncPlayerVariables(entity);
		});

		boolean _setval10 = false;
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ElfEarsEnabled = _setval10;
			capability.syncPlayerVariables(entity);
		});

		boolean _setval11 = true;
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerSpiritFormEnabled = _setval11;
			capability.syncPlayerVariables(entity);
		});

		double _setval12 = 0;
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.demihumancustomization = _setval12;
			capability.syncPlayerVariables(entity);
		});
	}
}
