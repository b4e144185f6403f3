/*
 * Opens the race main menu with the /rezero ChangeRace command or by relogging, then clicks
 * through each race's own menu. The tests assert on the player's Race, Subrace, element, starter
 * spell and race-specific flags. open() reopens the main menu each time and select() confirms the
 * choice, so every test runs open, then its stepping buttons, then select.
 */
package net.cynevo.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Host;
import net.cynevo.TestPlayer;
import net.cynevo.client.gui.*;
import net.cynevo.init.CynevoModGameRules;

/** The race menu, opened on joining without a race and by /rezero ChangeRace, and the menu of each race. */
class RaceButtonsTest {
	private final Host host = Host.start();

	@BeforeEach
	void freshPlayer() {
		TestPlayer.fresh(host);
	}

	private CynevoModVariables.PlayerVariables vars() {
		return host.player().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Button index race in the main menu picks the race menu: 0 human, 1 spirit, 2 elf, 3 oni, 4
	 * demihuman.
	 */
	private void open(int race) {
		host.closeScreen();
		host.command("/rezero ChangeRace Dev");
		assertTrue(host.click(race));
	}

	/** The select button picks the race and closes the menu. */
	private void select(double race) {
		assertTrue(host.click(1));
		assertNull(host.screen());
		assertEquals(race, vars().Race);
	}

	@Test
	void joiningWithoutARaceOpensTheRaceMenuUnlessSetAllHumanGivesOne() {
		host.relog();
		assertInstanceOf(RaceMainMenuScreen.class, host.screen());
		host.closeScreen();
		// The SETALLHUMAN rule is turned on only for this relog and switched off right after, so
		// later relogs and other tests still get the menu.
		host.player().m_9236_().m_46469_().m_46170_(CynevoModGameRules.SETALLHUMAN).m_46246_(true, host.server);
		host.relog();
		host.player().m_9236_().m_46469_().m_46170_(CynevoModGameRules.SETALLHUMAN).m_46246_(false, host.server);
		assertNull(host.screen());
		assertEquals(1, vars().Race);
		// With the rule on, the relog sets race 1 and ManaRegen 20, and 60 ticks later MaxMana
		// reads 20.
		assertEquals(20, vars().ManaRegen);
		host.tick(60);
		assertEquals(20, vars().MaxMana);
		// Once the player has a race, relogging does not open the race menu.
		host.relog();
		assertNull(host.screen());
	}

	@Test
	void raceMenuButtonsOpenEachRacesMenuAndItsBackButtonReturns() {
		Class<?>[] opened = {HumanRaceMenuScreen.class, SpiritRaceMenuScreen.class, ElfRaceMenuScreen.class, OniRaceMenuScreen.class, DemihumanRaceMenuScreen.class};
		for (int i = 0; i < opened.length; i++) {
			open(i);
			assertInstanceOf(opened[i], host.screen());
			// Button 0 is the back button in every race menu.
			host.click(0);
			assertInstanceOf(RaceMainMenuScreen.class, host.screen());
		}
		host.closeScreen();
	}

	@Test
	void humanButtons() {
		open(0);
		select(1);
		assertEquals("Human", vars().Subrace);
	}

	@Test
	void spiritButtonsStepTheElementAndSelect() {
		open(1);
		host.click(2);
		assertEquals("Earth", vars().MagicSpecialtyElement);
		select(2);
	}

	@Test
	void elfButtonsStepSubraceElementAndEars() {
		vars().ElfEarsEnabled = false;
		open(2);
		host.click(2);
		assertEquals("Half Elf", vars().Subrace);
		// Button 2 sets Half Elf and button 3 sets Elf again.
		host.click(3);
		assertEquals("Elf", vars().Subrace);
		// With ElfEarsEnabled cleared first, buttons 4 and 5 between them set the Earth element
		// and turn the ears on.
		host.click(4);
		host.click(5);
		assertEquals("Earth", vars().MagicSpecialtyElement);
		assertTrue(vars().ElfEarsEnabled);
		select(3);
	}

	@Test
	void oniButtonsStepSubraceBothWaysAndTheStarterSpell() {
		open(3);
		// Button 3 steps the subrace forward to One Horned Oni and button 2 steps it back to Oni.
		host.click(3);
		assertEquals("One Horned Oni", vars().Subrace);
		host.click(2);
		assertEquals("Oni", vars().Subrace);
		host.click(4);
		assertEquals("Clairvoyance", vars().StarterSpell);
		select(4);
		assertTrue(vars().HasClairvoyance);
	}

	@Test
	void demihumanButtonsStepElementStarterSpellAndLooks() {
		vars().demihumancustomization = 0;
		open(4);
		host.click(3);
		assertEquals("Earth", vars().MagicSpecialtyElement);
		host.click(2);
		assertEquals("Beastification", vars().StarterSpell);
		host.click(4);
		assertEquals(1, vars().demihumancustomization);
		select(7);
		assertTrue(vars().HasBeastification);
	}
}
