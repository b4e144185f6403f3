/*
 * Places a mana harmonizer, opens its menu, and loads meteorite and magic stones with real clicks.
 * Ticks then pass, and the test reads the slots and the drawn screen. Slot 0 holds meteorite, slot
 * 1 stones and slot 2 the output. The screen's drawn "harmonizericon" marks work in progress, and
 * its "n/100" text shows the mana. Each test uses its own x, z so the placed blocks do not clash.
 */
package net.cynevo.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Host;
import net.cynevo.TestPlayer;
import net.cynevo.client.gui.ManaHarmonizerMenuScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;

/** The mana harmonizer, placed, opened and filled through its menu: magic stones give it mana, which turns raw meteorite into meteor steel. */
class ManaHarmonizerTest {
	private final Host host = Host.start();

	@BeforeEach
	void freshPlayer() {
		TestPlayer.fresh(host);
	}

	/** Places a harmonizer on the ground at x, z near the player, opens it and puts the stacks in its slots 0 and 1 as clicks do. */
	private AbstractContainerMenu open(int x, int z, ItemStack meteorite, ItemStack stones) {
		host.player().m_7678_(0.5, 64, 0.5, 0, 0);
		host.give(new ItemStack(Host.item("mana_harmonizer")));
		// The item is used on the block below, so the harmonizer stands at y 64. It is then opened
		// from there with an empty hand.
		host.useOn(new BlockPos(x, 63, z));
		host.give(ItemStack.f_41583_);
		host.useOn(new BlockPos(x, 64, z));
		assertTrue(host.screen() instanceof ManaHarmonizerMenuScreen);
		AbstractContainerMenu menu = host.player().f_36096_;
		// Each stack is put on the cursor with m_142503_, and a PICKUP click drops it into its
		// slot. The stones go into slot 1 first, then the meteorite into slot 0.
		menu.m_142503_(stones);
		menu.m_150399_(1, 0, ClickType.PICKUP, host.player());
		menu.m_142503_(meteorite);
		menu.m_150399_(0, 0, ClickType.PICKUP, host.player());
		return menu;
	}

	private boolean harmonizing() {
		return host.drawScreen().drawn().stream().anyMatch(d -> d.text().contains("harmonizericon"));
	}

	@Test
	void tenUpdatesWithManaTurnARawMeteoriteIntoMeteorSteel() {
		AbstractContainerMenu menu = open(3, -3, new ItemStack(Host.item("raw_meteorite"), 2), new ItemStack(Host.item("magic_stone")));
		host.tick(10);
		assertTrue(harmonizing());
		// After 100 ticks in all, one of the two meteorites has become one meteor steel, and the
		// mana is back at 0/100.
		host.tick(90);
		assertEquals(1, menu.m_38853_(0).m_7993_().m_41613_());
		assertEquals(Host.item("meteor_steel"), menu.m_38853_(2).m_7993_().m_41720_());
		assertEquals(1, menu.m_38853_(2).m_7993_().m_41613_());
		assertTrue(host.drawScreen().texts().contains("0/100"));
		assertFalse(harmonizing());
		host.closeScreen();
	}

	@Test
	void stonesFillTheManaUpToAHundredAndNothingIsMadeWithoutMeteorite() {
		AbstractContainerMenu menu = open(-3, -3, ItemStack.f_41583_, new ItemStack(Host.item("magic_stone"), 12));
		host.tick(150);
		// Twelve stones are loaded and 2 are left, so 10 were used, and the mana has stopped at
		// 100/100. With no meteorite, slot 2 stays empty.
		assertEquals(2, menu.m_38853_(1).m_7993_().m_41613_());
		assertTrue(menu.m_38853_(2).m_7993_().m_41619_());
		assertTrue(host.drawScreen().texts().contains("100/100"));
		assertFalse(harmonizing());
		host.closeScreen();
	}
}
