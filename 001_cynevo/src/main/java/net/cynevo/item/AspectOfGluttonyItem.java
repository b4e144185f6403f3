/*
 * Item whose m_7203_ defers to the superclass and then hands the world, the player and the
 * returned stack to AspectOfGluttonyRightClickedProcedure. It also overrides m_5812_ on the
 * client.
 */
package net.cynevo.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.cynevo.procedures.AspectOfGluttonyRightClickedProcedure;

public class AspectOfGluttonyItem extends Item {
	public AspectOfGluttonyItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		// Runs after the superclass call, and the superclass holder is returned as is.
		AspectOfGluttonyRightClickedProcedure.execute(world, entity, itemstack);
		return ar;
	}
}
