// Stand-in for the host, Minecraft 1.20.1 with Forge 47: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.level.block.entity;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

/** A chest's 27 slots, which Forge hands out as the chest's item handler. */
public class ChestBlockEntity extends BlockEntity {
	private static final BlockEntityType<ChestBlockEntity> TYPE = new BlockEntityType<>(ChestBlockEntity::new, Set.of(Blocks.f_50087_), null);
	private final ItemStackHandler items = new ItemStackHandler(27);
	private final LazyOptional<ItemStackHandler> handler = LazyOptional.of(() -> items);

	public ChestBlockEntity(BlockPos pos, BlockState state) {
		super(TYPE, pos, state);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		if (!f_58859_ && capability == ForgeCapabilities.ITEM_HANDLER)
			return handler.cast();
		return super.getCapability(capability, side);
	}
}
