/*
 * Item whose m_6883_ hook passes only the holding entity to
 * RoyalDragonInsigniaItemInInventoryTickProcedure, after the superclass hook has run.
 */
package net.cynevo.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.cynevo.procedures.RoyalDragonInsigniaItemInInventoryTickProcedure;

public class RoyalDragonInsigniaItem extends Item {
	public RoyalDragonInsigniaItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Level, slot, selection and stack are dropped here; the procedure sees the entity alone.
		RoyalDragonInsigniaItemInInventoryTickProcedure.execute(entity);
	}
}
