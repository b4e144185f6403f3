// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.item.enchantment;
import java.util.function.Predicate;

import net.minecraft.world.item.Item;

/** Which items an enchantment may go on; Forge lets mods make their own. */
public class EnchantmentCategory {
	public static final EnchantmentCategory WEAPON = new EnchantmentCategory(item -> item instanceof net.minecraft.world.item.SwordItem);
	public static final EnchantmentCategory BREAKABLE = new EnchantmentCategory(Item::m_41465_);
	public static final EnchantmentCategory ARMOR = new EnchantmentCategory(item -> item instanceof net.minecraft.world.item.ArmorItem);
	public static final EnchantmentCategory VANISHABLE = new EnchantmentCategory(item -> true);
	private final Predicate<Item> canEnchant;

	private EnchantmentCategory(Predicate<Item> canEnchant) {
		this.canEnchant = canEnchant;
	}

	public static EnchantmentCategory create(String name, Predicate<Item> canEnchant) {
		return new EnchantmentCategory(canEnchant);
	}

	public boolean m_7454_(Item item) {
		return canEnchant.test(item);
	}
}
