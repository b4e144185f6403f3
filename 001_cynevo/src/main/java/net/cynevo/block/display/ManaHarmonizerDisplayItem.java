/*
 * A GeckoLib block item that also supplies client rendering. initializeClient hands Forge an
 * extension whose custom renderer is a ManaHarmonizerDisplayItemRenderer. The extension creates
 * that renderer once and returns it on every getCustomRenderer call, and the animation cache is
 * likewise created once per item.
 */
package net.cynevo.block.display;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.cynevo.block.renderer.ManaHarmonizerDisplayItemRenderer;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ManaHarmonizerDisplayItem extends BlockItem implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public ManaHarmonizerDisplayItem(Block block, Properties settings) {
		super(block, settings);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			// Because the renderer is a field of the anonymous extension, one instance serves
			// every render of this item rather than a new one per call.
			private final BlockEntityWithoutLevelRenderer renderer = new ManaHarmonizerDisplayItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		// GeckoLib reads this per-item cache, which was created in the field initializer with this
		// item as owner.
		return this.cache;
	}
}
