/*
 * Item whose m_6883_ hook forwards the level, the holder's m_20185_, m_20186_ and m_20189_ values,
 * the holder and the stack to SlothFactorItemInInventoryProcedure.
 */
package net.cynevo.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.cynevo.procedures.SlothFactorItemInInventoryTickProcedure;

public class SlothFactorItem extends Item {
	public SlothFactorItem() {
		super(new Item.Properties().m_41503_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs after the superclass hook on every call; coordinates are read fresh from the entity
		// each time.
		SlothFactorItemInInventoryTickProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
	}
}
