/*
 * Stackable item whose m_6883_ hook passes only the holding entity to
 * SaltItemInInventoryTickProcedure after the superclass hook.
 */
package net.cynevo.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.cynevo.procedures.SaltItemInInventoryTickProcedure;

public class SaltItem extends Item {
	public SaltItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs on every call with no side or slot check, and receives neither stack nor level.
		SaltItemInInventoryTickProcedure.execute(entity);
	}
}
