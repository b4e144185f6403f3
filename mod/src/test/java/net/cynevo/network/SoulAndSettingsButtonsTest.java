/*
 * Opens the ability menu with its key and follows its buttons to sub-screens. The tests check each
 * back button, then spend cultivation points and flip HUD settings through the Soul and Settings
 * screens, asserting on the player's capability variables. menu() closes any open screen, reopens
 * the ability menu and clicks one button, so each check starts from the main menu.
 */
package net.cynevo.network;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Host;
import net.cynevo.TestPlayer;
import net.cynevo.client.gui.*;

/** The ability menu (its key) and the Soul and Settings screens it opens, clicked button by button. */
class SoulAndSettingsButtonsTest {
	private final Host host = Host.start();

	@BeforeEach
	void freshPlayer() {
		TestPlayer.fresh(host);
	}

	private CynevoModVariables.PlayerVariables vars() {
		return host.player().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private void menu(int button) {
		host.closeScreen();
		host.pressKey(host.keyMapping("ability_display_bind"), 0);
		assertTrue(host.click(button));
	}

	@Test
	void abilityMenuButtonsOpenTheirScreensAndTheirBackButtonsReturn() {
		Class<?>[] opened = {PuckPage1Screen.class, AuthorityMenuScreen.class, AbilityDisplayScreen.class, SwordsmanshipMenuScreen.class, SoulMenuScreen.class, SettingsScreen.class, MagicMainMenuScreen.class};
		// back[i] is the back-button index on the screen opened by button i. For example, Puck's
		// page uses 4 and Swordsmanship uses 8.
		int[] back = {4, 0, 0, 8, 1, 3, 2};
		for (int i = 0; i < opened.length; i++) {
			menu(i);
			assertInstanceOf(opened[i], host.screen());
			assertTrue(host.click(back[i]));
			assertInstanceOf(AbilityMainMenuScreen.class, host.screen());
		}
		host.closeScreen();
	}

	@Test
	void soulButtonsToggleOdAndSpendOnePointOnEachStat() {
		CynevoModVariables.PlayerVariables v = vars();
		v.OdUseToggle = false;
		v.TotalCultivationPoints = 10;
		v.SpentCultivationPoints = 0;
		v.PowerSP = v.EnduranceSP = v.SpeedSP = v.ManaSP = v.WindSP = v.EarthSP = v.WaterSP = v.FireSP = v.YinSP = v.YangSP = 0;
		menu(4);
		host.click(0);
		assertTrue(vars().OdUseToggle);
		// Buttons 2 to 11 each spend one point on one stat, using all 10 points. Clicking button 2
		// an eleventh time finds no points left, so PowerSP stays 1 and SpentCultivationPoints
		// stays 10.
		for (int i = 2; i <= 11; i++)
			host.click(i);
		host.click(2);
		v = vars();
		assertArrayEquals(new double[] {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 10}, new double[] {v.PowerSP, v.EnduranceSP, v.SpeedSP, v.ManaSP, v.WindSP, v.EarthSP, v.WaterSP, v.FireSP, v.YinSP, v.YangSP, v.SpentCultivationPoints});
		host.closeScreen();
	}

	@Test
	void settingsButtonsFlipTheirHudSwitches() {
		CynevoModVariables.PlayerVariables v = vars();
		v.hudBackgroundDisplay = v.hudManaDisplay = v.hudManaAmountDisplay = v.spellSelectSide = false;
		menu(5);
		// All four switches start false, so the screen draws no "True" until the buttons flip
		// them.
		assertFalse(host.drawScreen().texts().contains("True"));
		for (int i : new int[] {0, 1, 2, 4})
			host.click(i);
		assertTrue(host.drawScreen().texts().contains("True"));
		v = vars();
		assertArrayEquals(new boolean[] {true, true, true, true}, new boolean[] {v.hudBackgroundDisplay, v.hudManaDisplay, v.hudManaAmountDisplay, v.spellSelectSide});
		host.closeScreen();
	}
}
