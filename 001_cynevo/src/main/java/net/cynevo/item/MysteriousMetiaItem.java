/*
 * Plain item with no overrides, configured only by m_41487_(1) and Rarity.EPIC's neighbour
 * Rarity.RARE.
 */
package net.cynevo.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MysteriousMetiaItem extends Item {
	public MysteriousMetiaItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}
}
