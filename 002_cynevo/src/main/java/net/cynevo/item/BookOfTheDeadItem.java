/*
 * Defines an item with Rarity.RARE properties whose right-click defers to the default Item
 * behaviour. It then passes the player and the stack from that result to
 * BookOfTheDeadRightclickedProcedure.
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
import net.cynevo.procedures.BookOfTheDeadRightclickedProcedure;

public class BookOfTheDeadItem extends Item {
	public BookOfTheDeadItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.RARE));
	}

	/**
	 * Client-only override that answers true for every stack, whatever its contents.
	 */
	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The super result is computed first and returned unchanged; the procedure receives the
		// stack inside that result, so it works on the same stack the caller gets back.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		BookOfTheDeadRightclickedProcedure.execute(entity, (ItemStack) ar.m_19095_());
		return ar;
	}
}
