/*
 * Block item for the block passed in that is also a GeckoLib animatable, holding one animation
 * cache per instance.
 */
package net.cynevo.block.display;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TaygetaRigelMonolithDisplayItem extends BlockItem implements GeoItem {
	/**
	 * Built from this item once and returned unchanged by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public TaygetaRigelMonolithDisplayItem(Block block, Properties settings) {
		super(block, settings);
	}

	/**
	 * Left empty, so this item has no controllers and no animation runs.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
