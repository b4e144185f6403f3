/*
 * Checks the mod's creative tab list. Every shown stack must have an item in the cynevo namespace.
 * The items must number 142 distinct entries, and the list size must equal that distinct count, so
 * no item is listed twice.
 */
package net.cynevo.init;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Host;
import net.cynevo.TestPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

class CynevoModTabsTest {
	private final Host host = Host.start();

	@BeforeEach
	void freshPlayer() {
		TestPlayer.fresh(host);
	}

	@Test
	void theTabListsEachOfItsItemsAndBlocksOnceAsRegisteredItems() {
		List<ItemStack> shown = CynevoModTabs.RE_ZERO_TAB.get().m_260957_();
		Set<Item> items = new HashSet<>();
		for (ItemStack stack : shown) {
			assertEquals("cynevo", ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135827_(), stack.toString());
			items.add(stack.m_41720_());
		}
		assertEquals(142, items.size());
		// If any item appeared twice, the list would be longer than the set and this would fail.
		assertEquals(shown.size(), items.size());
	}
}
