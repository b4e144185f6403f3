/*
 * Sword with no overrides, built on an inline Tier returning 1561, 8f, 3f, 3, 10 and
 * Ingredient.m_43927_(), with 3 and -2.4f passed to SwordItem; these match GuiltywhipItem.
 */
package net.cynevo.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class IceBrandSwordItem extends SwordItem {
	public IceBrandSwordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1561;
			}

			public float m_6624_() {
				return 8f;
			}

			public float m_6631_() {
				return 3f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 10;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_();
			}
		}, 3, -2.4f, new Item.Properties());
	}
}
