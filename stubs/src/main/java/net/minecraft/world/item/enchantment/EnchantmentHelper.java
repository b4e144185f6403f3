// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.item.enchantment;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/** Reads and writes the enchantments a stack's tag lists under "Enchantments". */
public class EnchantmentHelper {
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		if (stack.m_41619_())
			return 0;
		ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
		ListTag list = stack.m_41783_() == null ? new ListTag() : stack.m_41783_().m_128437_("Enchantments", 10);
		for (int i = 0; i < list.size(); i++) {
			CompoundTag tag = list.m_128728_(i);
			if (id != null && id.toString().equals(tag.m_128461_("id")))
				return Math.max(0, Math.min(255, tag.m_128451_("lvl")));
		}
		return 0;
	}

	public static int getItemEnchantmentLevel(Enchantment enchantment, ItemStack stack) {
		return m_44843_(enchantment, stack);
	}

	public static int m_44836_(Enchantment enchantment, LivingEntity entity) {
		int level = 0;
		// This stub searches every equipment slot, while the game looks only in the slots the
		// enchantment names.
		for (EquipmentSlot slot : EquipmentSlot.values())
			level = Math.max(level, m_44843_(enchantment, entity.m_6844_(slot)));
		return level;
	}

	public static int getEnchantmentLevel(Enchantment enchantment, LivingEntity entity) {
		return m_44836_(enchantment, entity);
	}

	public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
		Map<Enchantment, Integer> map = new LinkedHashMap<>();
		ListTag list = stack.m_41783_() == null ? new ListTag() : stack.m_41783_().m_128437_("Enchantments", 10);
		for (int i = 0; i < list.size(); i++) {
			Enchantment e = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(list.m_128728_(i).m_128461_("id")));
			if (e != null)
				map.put(e, list.m_128728_(i).m_128451_("lvl"));
		}
		return map;
	}

	public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
		ListTag list = new ListTag();
		enchantments.forEach((e, lvl) -> {
			CompoundTag tag = new CompoundTag();
			tag.m_128359_("id", String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(e)));
			tag.m_128405_("lvl", lvl);
			list.add(tag);
		});
		// An empty map still writes an empty list here, and levels are stored as ints, while the
		// game removes the key and stores levels as shorts.
		stack.m_41784_().m_128365_("Enchantments", list);
	}

	public static void add(ItemStack stack, Enchantment enchantment, int level) {
		Map<Enchantment, Integer> map = m_44831_(stack);
		map.put(enchantment, level);
		m_44865_(map, stack);
	}
}
