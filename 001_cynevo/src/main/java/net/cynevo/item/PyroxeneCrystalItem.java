/*
 * Plain item with no overrides, configured only by m_41487_(64) and Rarity.COMMON.
 */
package net.cynevo.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PyroxeneCrystalItem extends Item {
	public PyroxeneCrystalItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
