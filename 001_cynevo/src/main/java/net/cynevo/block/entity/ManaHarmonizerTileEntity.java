/*
 * Block entity that keeps a three-slot item store, saves and loads it with its tag, and lends it
 * to other code through the item handler capability. The handler, the capability wrapper and the
 * load and save methods share one inventory object, so whatever goes in through the capability is
 * what the next save writes.
 */
package net.cynevo.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.cynevo.init.CynevoModBlockEntities;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The harmonizer's three slots (0 raw meteorite, 1 magic stone, 2 result), offered as the item
 * handler capability and saved under "Inventory". Its numeric values live in getPersistentData().
 */
public class ManaHarmonizerTileEntity extends BlockEntity implements GeoBlockEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Every slot change calls m_6596_ on this entity; valid slot indices run 0 to 2.
	 */
	private final ItemStackHandler inventory = new ItemStackHandler(3) {
		@Override
		protected void onContentsChanged(int slot) {
			m_6596_();
		}
	};
	/**
	 * Replaced in reviveCaps rather than reused, because an invalidated LazyOptional stays
	 * invalid.
	 */
	private LazyOptional<IItemHandler> handler = LazyOptional.of(() -> inventory);

	public ManaHarmonizerTileEntity(BlockPos pos, BlockState state) {
		super(CynevoModBlockEntities.MANA_HARMONIZER.get(), pos, state);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// Reads the same key that m_183515_ writes.
		inventory.deserializeNBT(compound.m_128469_("Inventory"));
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		compound.m_128365_("Inventory", inventory.serializeNBT());
	}

	@Override
	public ClientboundBlockEntityDataPacket m_58483_() {
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	@Override
	public CompoundTag m_5995_() {
		return this.m_187480_();
	}

	/**
	 * Returns the wrapper only for the item handler capability and only while f_58859_ is false;
	 * the side is ignored, so every face sees the same three slots.
	 */
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
		if (!this.f_58859_ && capability == ForgeCapabilities.ITEM_HANDLER)
			return handler.cast();
		return super.getCapability(capability, facing);
	}

	@Override
	public void invalidateCaps() {
		super.invalidateCaps();
		handler.invalidate();
	}

	/**
	 * Builds a fresh wrapper over the same inventory after invalidateCaps has dropped the old one.
	 */
	@Override
	public void reviveCaps() {
		super.reviveCaps();
		handler = LazyOptional.of(() -> inventory);
	}
}
