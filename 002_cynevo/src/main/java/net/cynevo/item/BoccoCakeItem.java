/*
 * Defines an edible item whose food values come from a FoodProperties builder with Rarity.COMMON
 * properties. Once the inherited finish-using handling has run, it passes the entity to
 * BoccoCakePlayerFinishesUsingItemProcedure.
 */
package net.cynevo.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.cynevo.procedures.BoccoCakePlayerFinishesUsingItemProcedure;

public class BoccoCakeItem extends Item {
	public BoccoCakeItem() {
		super(new Item.Properties().m_41487_(8).m_41497_(Rarity.COMMON)
				.m_41489_((new FoodProperties.Builder()).m_38760_(8).m_38758_(0.8F).m_38765_().m_38767_()));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The inherited handling runs first and its stack is held and returned, so the procedure
		// can act on the entity but cannot replace the stack handed back.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		BoccoCakePlayerFinishesUsingItemProcedure.execute(entity);
		return retval;
	}
}
