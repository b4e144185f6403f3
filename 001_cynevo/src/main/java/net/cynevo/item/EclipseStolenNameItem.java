/*
 * Item with no behavior beyond its properties: m_41487_(16), Rarity.RARE and FoodProperties built
 * from 1 and 0.1f, plus a m_5922_ override that also runs EclipseStolenNameItemConsumedProcedure
 * for the entity.
 */
package net.cynevo.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.cynevo.procedures.EclipseStolenNameItemConsumedProcedure;

public class EclipseStolenNameItem extends Item {
	public EclipseStolenNameItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.RARE)
				.m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.1f).m_38765_().m_38767_()));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The base handling finishes before the procedure runs, and its stack is returned as is.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		EclipseStolenNameItemConsumedProcedure.execute(entity);
		return retval;
	}
}
