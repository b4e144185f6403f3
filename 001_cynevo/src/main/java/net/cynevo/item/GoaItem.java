/*
 * Item with no behavior of its own, set up with m_41487_(64) and Rarity.COMMON.
 */
package net.cynevo.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GoaItem extends Item {
	public GoaItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
