/*
 * Clicks through the Authority menu, reached as button 1 of the ability menu opened by its key,
 * and the sin menus it opens. Variables are changed directly and then synced before the menus read
 * them. open() always starts from a closed screen, and grid() checks one slot button at a time,
 * with all four authority slots cleared before each click.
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

/** The Authority menu, reached from the ability menu's key, and the menus of the five sins it opens. */
class AuthorityButtonsTest {
	private final Host host = Host.start();

	@BeforeEach
	void freshPlayer() {
		TestPlayer.fresh(host);
	}

	private CynevoModVariables.PlayerVariables vars() {
		return host.player().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private void own(boolean sins) {
		CynevoModVariables.PlayerVariables v = vars();
		// One flag drives all five sins, and the factor names are set whether or not the sins are
		// owned. The sync comes last so the menus see the whole change.
		v.HasSloth = v.HasGreed = v.HasGluttony = v.hasPride = v.hasLust = sins;
		v.SlothFactor = "Unseen Hand";
		v.GreedFactor = "Lion's Heart";
		v.GluttonyFactor = "Eclipse";
		v.PrideFactor = "Return By Death";
		v.LustFactor = "Transconfiguration";
		v.syncPlayerVariables(host.player());
	}

	private void open(int... buttons) {
		host.closeScreen();
		host.pressKey(host.keyMapping("ability_display_bind"), 0);
		// Button 1 of the ability menu opens the Authority menu; every click in the path must
		// report a hit.
		assertTrue(host.click(1));
		for (int b : buttons)
			assertTrue(host.click(b));
	}

	/** Button first + 4 * (ability - 1) + (slot - 1) puts the ability into that authority slot. */
	private void grid(int first, String... abilities) {
		// For example, grid(1, ...) with the second ability and third slot clicks button 1 + 4 + 2
		// = 7 and expects only AuthoritySlot3 set.
		for (int a = 0; a < abilities.length; a++)
			for (int s = 0; s < 4; s++) {
				CynevoModVariables.PlayerVariables v = vars();
				v.AuthoritySlot1 = v.AuthoritySlot2 = v.AuthoritySlot3 = v.AuthoritySlot4 = "";
				assertTrue(host.click(first + 4 * a + s));
				String[] expected = {"", "", "", ""};
				expected[s] = abilities[a];
				v = vars();
				assertArrayEquals(expected, new String[] {v.AuthoritySlot1, v.AuthoritySlot2, v.AuthoritySlot3, v.AuthoritySlot4});
			}
		host.closeScreen();
	}

	@Test
	void authorityButtonsOpenTheMenusOfOwnedSinsAndTheirBackButtonsReturn() {
		own(false);
		open();
		for (int i = 1; i <= 5; i++)
			assertFalse(host.click(i));
		own(true);
		Class<?>[] opened = {SlothMenuScreen.class, GreedMenuScreen.class, GluttonyMenuScreen.class, PrideMenuScreen.class, LustMenuScreen.class};
		// Each sin menu has its own back button index, in the same order as opened.
		int[] back = {0, 16, 0, 4, 0};
		for (int i = 0; i < opened.length; i++) {
			open(i + 1);
			assertInstanceOf(opened[i], host.screen());
			assertTrue(host.click(back[i]));
			assertInstanceOf(AuthorityMenuScreen.class, host.screen());
		}
		// Back on the Authority menu, button 0 returns to the ability main menu.
		host.click(0);
		assertInstanceOf(AbilityMainMenuScreen.class, host.screen());
		host.closeScreen();
	}

	@Test
	void slothButtonsSelectTheFactorsAbilityAndPutItInASkillSlot() {
		own(true);
		open(1);
		String[] selected = {"Manipulate Hands", "Unseen Grasp"};
		for (int i = 0; i < 2; i++)
			for (int s = 1; s <= 4; s++) {
				// Buttons 5 and 6 select the two abilities; then slot button s (1 to 4) must put
				// that ability in SkillSlot s.
				host.click(5 + i);
				host.click(s);
				CynevoModVariables.PlayerVariables v = vars();
				assertEquals(selected[i], new String[] {v.SkillSlot1, v.SkillSlot2, v.SkillSlot3, v.SkillSlot4}[s - 1]);
			}
		host.closeScreen();
	}

	@Test
	void greedButtons() {
		own(true);
		open(2);
		// The greed grid starts at button 0; the gluttony and lust grids start at 1.
		grid(0, "Distort Block", "Distort Self", "Distort Item", "Little King");
	}

	@Test
	void gluttonyButtons() {
		own(true);
		open(3);
		grid(1, "Eat Name", "Eat Memories", "Solar Eclipse");
	}

	@Test
	void prideButtons() {
		own(true);
		open(4);
		grid(0, "Reveal RBD");
	}

	@Test
	void lustButtons() {
		own(true);
		open(5);
		grid(1, "Partial Transform", "Dragon Transform", "Entomosis");
	}
}
