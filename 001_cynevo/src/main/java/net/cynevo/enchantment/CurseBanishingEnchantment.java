/*
 * Defines an enchantment for the main hand whose items are limited to the enchantable/weapon tag.
 * Both level-based values grow by 10 per level and stay 5 apart, and pairing with CURSING is
 * rejected, mirroring CursingEnchantment.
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

public class CurseBanishingEnchantment extends Enchantment {
	/**
	 * The test builds a new stack for each item and checks it against the tag; a ResourceLocation
	 * with no namespace resolves under minecraft.
	 */
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("cynevo_curse_banishing",
			item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("enchantable/weapon"))).test(new ItemStack(item)));

	public CurseBanishingEnchantment() {
		super(Enchantment.Rarity.RARE, ENCHANTMENT_CATEGORY, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}

	/**
	 * For example, level 1 gives 11 and level 2 gives 21, always 5 below the m_6175_ value for the
	 * same level.
	 */
	public int m_6183_(int level) {
		return 1 + (level * 10);
	}

	public int m_6175_(int level) {
		return 6 + (level * 10);
	}

	@Override
	protected boolean m_5975_(Enchantment enchantment) {
		// The base check must also pass; only the CURSING entry is excluded here, and
		// CursingEnchantment excludes this enchantment in turn.
		return super.m_5975_(enchantment) && !List.of(CynevoModEnchantments.CURSING.get()).contains(enchantment);
	}

	@Override
	public int m_6586_() {
		// A constant 2, independent of any state.
		return 2;
	}

}
