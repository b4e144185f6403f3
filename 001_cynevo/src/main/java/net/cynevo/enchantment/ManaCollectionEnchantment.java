/*
 * Defines a rare weapon enchantment for the main hand only, overriding m_6586_ so it returns the
 * fixed value 3 instead of the inherited one.
 */
package net.cynevo.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ManaCollectionEnchantment extends Enchantment {
	public ManaCollectionEnchantment() {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}

	@Override
	public int m_6586_() {
		return 3;
	}
}
