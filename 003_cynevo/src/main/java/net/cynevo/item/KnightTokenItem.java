/*
 * Defines a rare item that plays a bow use animation and reports a fixed value of 20 from m_8105_.
 * Its use handler only calls the base handler and then m_6672_ with the same hand. The effect
 * itself, KnightTokenRightclickedProcedure, runs from m_5922_ after the base version, and that
 * base result is returned.
 */
package net.cynevo.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.cynevo.procedures.KnightTokenRightclickedProcedure;

public class KnightTokenItem extends Item {
	public KnightTokenItem() {
		super(new Item.Properties().m_41503_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.BOW;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 20;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// Added after anything the base method put in the list, so this line comes last.
		list.add(Component.m_237113_("Use to become a knight."));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// No procedure is called here; the effect waits for m_5922_.
		entity.m_6672_(hand);
		return ar;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// The coordinates read just above are not passed on; only the world, the entity and the
		// stack reach the procedure.
		KnightTokenRightclickedProcedure.execute(world, entity, itemstack);
		return retval;
	}
}
