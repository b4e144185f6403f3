/*
 * Three hooks share one position. m_6807_ starts a self-renewing chain through m_186460_. Each
 * m_213897_ call runs the update procedure and then re-arms the chain. On interaction, the server
 * builds ManaHarmonizerMenuMenu from a buffer holding pos, and NetworkHooks.openScreen sends that
 * same pos to the client, so both menus target one block.
 */
package net.cynevo.block;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.cynevo.block.entity.ManaHarmonizerTileEntity;
import net.cynevo.procedures.ManaHarmonizerOnTickUpdateProcedure;
import net.cynevo.world.inventory.ManaHarmonizerMenuMenu;

/**
 * Holds a ManaHarmonizerTileEntity. Its update procedure runs every 10 ticks from placing, and a
 * right-click opens the harmonizer screen bound to the block's position.
 */
public class ManaHarmonizerBlock extends BaseEntityBlock {
	public ManaHarmonizerBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(3f, 10f).m_60955_());
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Each block position gets its own entity instance, built from that position and state.
		return new ManaHarmonizerTileEntity(pos, state);
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Only placement starts the chain; after that, m_213897_ is what keeps it going.
		world.m_186460_(pos, this, 10);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		// The procedure runs before the chain is re-armed. A block placed at tick 100 therefore
		// updates at about 110, 120, 130 and so on.
		ManaHarmonizerOnTickUpdateProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		// Without this second call, the procedure would run once and then stop.
		world.m_186460_(pos, this, 10);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// The menu opens only for a server player. On the client this branch is skipped, and the
		// hook still returns SUCCESS.
		if (entity instanceof ServerPlayer player) {
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Mana Harmonizer");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu reads the position from this fresh buffer. The client
					// menu instead gets the pos passed to openScreen below, with the same layout.
					return new ManaHarmonizerMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}
}
