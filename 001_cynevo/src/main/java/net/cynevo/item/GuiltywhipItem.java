/*
 * GeckoLib-animated sword whose Tier values match IceBrandSwordItem. An animation name moves from
 * the stack's tag into the animationprocedure field and then into the one controller.
 * onEntitySwing runs GuiltywhipEntitySwingsItemProcedure, and m_6883_ copies any stored name for
 * the selected stack into the field. procedurePredicate plays that name and puts the field back to
 * "empty" once the controller has stopped. Rendering uses a single GuiltywhipItemRenderer.
 */
package net.cynevo.item;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.cynevo.item.renderer.GuiltywhipItemRenderer;
import net.cynevo.procedures.GuiltywhipEntitySwingsItemProcedure;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class GuiltywhipItem extends SwordItem implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * "empty" means nothing is queued. The field sits on the item object rather than on a stack,
	 * so every stack pointing at this object shares one value.
	 */
	public String animationprocedure = "empty";

	public GuiltywhipItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1561;
			}

			public float m_6624_() {
				return 8f;
			}

			public float m_6631_() {
				return 3f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 10;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_();
			}
		}, 3, -2.4f, new Item.Properties());
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			// Built once, when the extension object is created, and returned from every
			// getCustomRenderer call.
			private final BlockEntityWithoutLevelRenderer renderer = new GuiltywhipItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	private PlayState procedurePredicate(AnimationState<GuiltywhipItem> event) {
		if (!this.animationprocedure.equals("empty")) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// When the queued play has stopped, the field goes back to "empty" and the controller
			// is reset. This call still returns CONTINUE, but the next one returns STOP unless
			// m_6883_ has queued a new name.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// This is the only controller: it is named "procedureController" and built with 0 and
		// procedurePredicate.
		data.add(new AnimationController<>(this, "procedureController", 0, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The swing procedure leaves the animation to play in the stack's "geckoAnim" tag.
		if (selected && !itemstack.m_41784_().m_128461_("geckoAnim").isEmpty()) {
			this.animationprocedure = itemstack.m_41784_().m_128461_("geckoAnim");
			// Clearing the tag to the empty string means each stored name is taken only once. An
			// unselected stack keeps its tag until it is selected.
			itemstack.m_41784_().m_128359_("geckoAnim", "");
		}
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		// The base result is kept and returned after the procedure has run.
		boolean retval = super.onEntitySwing(itemstack, entity);
		GuiltywhipEntitySwingsItemProcedure.execute(entity, itemstack);
		return retval;
	}
}
