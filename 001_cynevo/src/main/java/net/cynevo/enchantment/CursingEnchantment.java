/*
 * Defines a main-hand enchantment restricted to the enchantable/weapon item tag, with the same
 * level formulas as CurseBanishingEnchantment. Pairing with CURSE_BANISHING is refused, and
 * m_6594_ is forced to false.
 */
package net.cynevo.enchantment;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.cynevo.init.CynevoModEnchantments;

public class CursingEnchantment extends Enchantment {
	/**
	 * The item predicate wraps each item in a fresh stack before testing tag membership.
	 */
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("cynevo_cursing",
			item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("enchantable/weapon"))).test(new ItemStack(item)));

	public CursingEnchantment() {
		super(Enchantment.Rarity.RARE, ENCHANTMENT_CATEGORY, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}


	/**
	 * Level 1 yields 11 and level 2 yields 21; m_6175_ returns a value 5 higher at each level.
	 */
	public int m_6183_(int level) {
		return 1 + (level * 10);
	}

	public int m_6175_(int level) {
		return 6 + (level * 10);
	}

	@Override
	protected boolean m_5975_(Enchantment enchantment) {
		// Combined with the base check by AND, so this only adds a refusal for CURSE_BANISHING,
		// the counterpart of the exclusion in CurseBanishingEnchantment.
		return super.m_5975_(enchantment) && !List.of(CynevoModEnchantments.CURSE_BANISHING.get()).contains(enchantment);
	}

	@Override
	public boolean m_6594_() {
		// Returns false unconditionally, overriding the base value for every instance.
		return false;
	}
}
