/*
 * Runs the Change Race ability. A server-side player gets the RaceMainMenu screen opened at the
 * given coordinates. Then any entity gains 5 Corruption and the WITCH_SCENT effect, even when the
 * screen step was skipped.
 */
package net.cynevo.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;
import net.cynevo.world.inventory.RaceMainMenuMenu;

public class LustChangeRaceProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer player) {
			// The same position goes to the client through openScreen and is written into the
			// buffer that the server-side RaceMainMenuMenu is built from, so both ends use one
			// block.
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen((ServerPlayer) player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("RaceMainMenu");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new RaceMainMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		{
			// The read falls back to fresh defaults if the capability is missing, and ifPresent
			// then writes nothing. Example: Corruption 10 becomes 15 and is synced to the client.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).Corruption + 5;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Corruption = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The effect lasts 1000 ticks at amplifier 0, ambient and without particles, and is only
		// added when m_5776_() on the level is false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.WITCH_SCENT.get(), 1000, 0, true, false));
	}
}
