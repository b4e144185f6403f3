/*
 * Defines an armor enchantment of uncommon rarity that fits the head, chest, legs and feet slots
 * and overrides nothing else.
 */
package net.cynevo.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class FireDeflectionEnchantment extends Enchantment {
	public FireDeflectionEnchantment() {
		super(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR, new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET});
	}
}
