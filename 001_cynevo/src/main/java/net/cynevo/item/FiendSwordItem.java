/*
 * Sword built on an inline Tier that returns 2031, 9f, 4f, 4, 15 and Ingredient.m_43927_(), with 3
 * and -2.4f passed to SwordItem. Its m_7579_ override keeps the base result and also runs
 * FiendSwordLivingEntityIsHitWithToolProcedure.
 */
package net.cynevo.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.cynevo.procedures.FiendSwordLivingEntityIsHitWithToolProcedure;

public class FiendSwordItem extends SwordItem {
	public FiendSwordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 2031;
			}

			public float m_6624_() {
				return 9f;
			}

			public float m_6631_() {
				return 4f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 15;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_();
			}
		}, 3, -2.4f, new Item.Properties());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// The level is read from entity, the first LivingEntity argument, while sourceentity is
		// passed through separately along with the stack.
		FiendSwordLivingEntityIsHitWithToolProcedure.execute(entity.m_9236_(), entity, sourceentity, itemstack);
		return retval;
	}
}
