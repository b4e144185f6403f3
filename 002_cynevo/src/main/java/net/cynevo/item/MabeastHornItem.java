/*
 * Defines a plain item with Rarity.COMMON properties and only the inherited Item behaviour.
 */
package net.cynevo.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MabeastHornItem extends Item {
	public MabeastHornItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
