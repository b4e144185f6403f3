/*
 * Clicks through the magic main menu, reached as button 6 of the ability menu opened by its key,
 * into the advanced, special and spirit magic menus. unlock() grants or removes every magic the
 * menus check, then syncs. skills() runs one menu's select and slot buttons and its back button,
 * with all four skill slots cleared before each slot click. advanced() and special() fix the path
 * and back target for the two menu families.
 */
package net.cynevo.network;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Host;
import net.cynevo.TestPlayer;
import net.cynevo.client.gui.*;

/** The magic menus, reached from the ability menu's key: each button opens its screen, selects its skill or puts the selected skill in its slot. */
class MagicButtonsTest {
	private final Host host = Host.start();

	@BeforeEach
	void freshPlayer() {
		TestPlayer.fresh(host);
	}

	private CynevoModVariables.PlayerVariables vars() {
		return host.player().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private void unlock(boolean on) {
		CynevoModVariables.PlayerVariables v = vars();
		// One flag drives every magic, and Subrace is set to Spirit or cleared with it; the sync
		// comes last.
		v.HumaUnlock = v.HasIceBrandArts = v.HasHealingMagic = v.HasOneBlowOneHundredFelled = v.HasMinya = v.HasSpiritKnightMagic = v.HasDualMind = v.HasTwofoldMagic = on;
		v.GreatSpiritEarthContracted = v.HasBasicHealing = v.HasBeastification = v.HasOniTransformation = v.HasClairvoyance = v.HasGatheringSpirits = on;
		v.Subrace = on ? "Spirit" : "";
		v.syncPlayerVariables(host.player());
	}

	/** Opens the magic menu from the ability menu's key, then clicks the buttons given. */
	private void open(int... buttons) {
		host.closeScreen();
		host.pressKey(host.keyMapping("ability_display_bind"), 0);
		// Button 6 of the ability menu opens the magic main menu.
		assertTrue(host.click(6));
		for (int b : buttons)
			assertTrue(host.click(b));
	}

	private String[] slots() {
		CynevoModVariables.PlayerVariables v = vars();
		return new String[] {v.SkillSlot1, v.SkillSlot2, v.SkillSlot3, v.SkillSlot4};
	}

	/** Each select button, then slot 1's, puts its skill in slot 1; each slot button puts the last one in its slot; back returns. */
	private void skills(int[] selects, String[] skills, int[] slotButtons, int back, Class<?> backTo) {
		for (int i = 0; i < selects.length; i++) {
			assertTrue(host.click(selects[i]));
			// slotButtons[0] is the menu's slot-1 button, so each select is checked through
			// SkillSlot1.
			assertTrue(host.click(slotButtons[0]));
			assertEquals(skills[i], vars().SkillSlot1);
		}
		for (int s = 0; s < 4; s++) {
			CynevoModVariables.PlayerVariables v = vars();
			v.SkillSlot1 = v.SkillSlot2 = v.SkillSlot3 = v.SkillSlot4 = "";
			assertTrue(host.click(slotButtons[s]));
			String[] expected = {"", "", "", ""};
			// Only the last skill selected is placed by the slot loop, since the selection carries
			// over from the first loop.
			expected[s] = skills[skills.length - 1];
			assertArrayEquals(expected, slots());
		}
		host.click(back);
		assertInstanceOf(backTo, host.screen());
		host.closeScreen();
	}

	private void advanced(int button, int[] selects, String[] skills, int[] slotButtons, int back) {
		unlock(true);
		// Button 1 of the magic main menu opens the advanced menu, and button then picks the
		// magic's menu.
		open(1, button);
		skills(selects, skills, slotButtons, back, AdvancedMagicMenuScreen.class);
	}

	private void special(int button, String skill) {
		unlock(true);
		// Button 3 opens the special menu. Every special menu uses select button 1, slot buttons 2
		// to 5 and back button 0.
		open(3, button);
		skills(new int[] {1}, new String[] {skill}, new int[] {2, 3, 4, 5}, 0, SpecialMagicMenuScreen.class);
	}

	@Test
	void magicMenuButtonsOpenTheirScreens() {
		Class<?>[] opened = {BasicMagicMenuScreen.class, AdvancedMagicMenuScreen.class, AbilityMainMenuScreen.class, SpecialMagicMenuScreen.class, SpiritMagicMenuScreen.class};
		// Button 2 leads to the ability main menu, so its -1 skips the back click.
		int[] back = {0, 9, -1, 5, 0};
		for (int i = 0; i < opened.length; i++) {
			open(i);
			assertInstanceOf(opened[i], host.screen());
			if (back[i] >= 0) {
				host.click(back[i]);
				assertInstanceOf(MagicMainMenuScreen.class, host.screen());
			}
		}
		host.closeScreen();
	}

	@Test
	void advancedMagicButtonsEquipTheMagicOnlyOnceLearnedAndOpenItsMenu() {
		Class<?>[] opened = {HumaMenuScreen.class, IceBrandMenuScreen.class, HealingMagicMenuScreen.class, OneBlowOneHundredFelledMenuScreen.class, MinyaMenuScreen.class, SpiritKnightMenuScreen.class,
				DualMindMenuScreen.class, TwofoldMagicMenuScreen.class, GreatSpiritMenuScreen.class};
		unlock(false);
		vars().AdvancedMagicEquipped = 0;
		// While locked, button 0 still opens the Huma menu but must leave AdvancedMagicEquipped at
		// 0.
		open(1, 0);
		assertInstanceOf(HumaMenuScreen.class, host.screen());
		assertEquals(0, vars().AdvancedMagicEquipped);
		unlock(true);
		for (int i = 0; i < opened.length; i++) {
			open(1, i);
			assertInstanceOf(opened[i], host.screen());
			// Once unlocked, button i must equip number i + 1.
			assertEquals(i + 1, vars().AdvancedMagicEquipped);
		}
		host.closeScreen();
	}

	@Test
	void humaButtons() {
		advanced(0, new int[] {0, 1, 2, 3}, new String[] {"Huma", "El Huma", "Ul Huma", "Al Huma"}, new int[] {4, 5, 6, 7}, 8);
	}

	@Test
	void iceBrandButtons() {
		advanced(1, new int[] {4, 5, 6}, new String[] {"Create Ice Sword", "Create Half Soldier", "Create Ice Soldier"}, new int[] {0, 1, 2, 3}, 7);
	}

	@Test
	void healingMagicButtons() {
		advanced(2, new int[] {4, 5, 6, 7}, new String[] {"Heal Self", "Heal Touch", "Heal Aura", "Major Heal"}, new int[] {0, 1, 2, 3}, 8);
	}

	@Test
	void oneBlowOneHundredFelledButtons() {
		// Slot buttons are listed in slot order, so here slot 1 is button 1 and slot 2 is button
		// 0.
		advanced(3, new int[] {4}, new String[] {"Hundred Felled"}, new int[] {1, 0, 2, 3}, 5);
	}

	@Test
	void minyaButtons() {
		advanced(4, new int[] {1, 2, 3, 4}, new String[] {"Minya", "El Minya", "Ul Minya", "Murak"}, new int[] {7, 6, 5, 0}, 8);
	}

	@Test
	void spiritKnightButtons() {
		advanced(5, new int[] {4, 5, 6, 7}, new String[] {"Al Clarista", "Al Clauseria", "Al Cranvel", "Ul Gora"}, new int[] {3, 2, 1, 0}, 8);
	}

	@Test
	void dualMindButtons() {
		advanced(6, new int[] {0}, new String[] {"Clear Mind"}, new int[] {4, 3, 2, 1}, 5);
	}

	@Test
	void twofoldMagicButtons() {
		advanced(7, new int[] {4, 5, 6, 7}, new String[] {"Fire + Wind", "Yin + Yang", "Water + Earth", "Water + Fire"}, new int[] {3, 2, 1, 0}, 8);
	}

	@Test
	void greatSpiritButtons() {
		advanced(8, new int[] {5, 6, 7, 8}, new String[] {"Summon Great Spirit", "Receive Mana", "Provide Mana", "Dismiss Great Spirit"}, new int[] {4, 3, 2, 1}, 0);
	}

	@Test
	void basicHealingButtons() {
		special(0, "Basic Healing");
	}

	@Test
	void beastificationButtons() {
		special(1, "Beastification");
	}

	@Test
	void oniTransformationButtons() {
		special(2, "Oni Transformation");
	}

	@Test
	void spiritTransformationButtons() {
		special(3, "Spirit Transformation");
	}

	@Test
	void clairvoyanceButtons() {
		special(4, "Clairvoyance");
	}

	@Test
	void aSelectButtonHiddenWhileLockedShowsOnceLearnedWithTheMenuOpen() {
		unlock(true);
		open(3, 4);
		// The sync runs with the menu already open. Clearing the flag must make button 1 miss, and
		// setting it again must make it hit.
		vars().HasClairvoyance = false;
		vars().syncPlayerVariables(host.player());
		assertFalse(host.click(1));
		vars().HasClairvoyance = true;
		vars().syncPlayerVariables(host.player());
		assertTrue(host.click(1));
		assertTrue(host.click(2));
		assertEquals("Clairvoyance", vars().SkillSlot1);
	}

	@Test
	void spiritMagicButtonsPickTheSpiritSlotAndEquipItsSpell() {
		unlock(true);
		vars().SpiritElementTemp = "Fire";
		open(4);
		for (int i = 1; i <= 6; i++) {
			// Buttons 1 to 6 must set SpiritMagicGUISelectedSlot to their own number.
			assertTrue(host.click(i));
			assertEquals(i, vars().SpiritMagicGUISelectedSlot);
		}
		// With SpiritElementTemp Fire, button 7 selects Spirit Fire. Slots 1 to 4 are buttons 8,
		// 9, 11 and 10, and back button 0 returns to the magic main menu.
		skills(new int[] {7}, new String[] {"Spirit Fire"}, new int[] {8, 9, 11, 10}, 0, MagicMainMenuScreen.class);
	}
}
