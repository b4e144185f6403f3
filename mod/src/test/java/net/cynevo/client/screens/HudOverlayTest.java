/*
 * Sets the player's mana to 55 of 100 and toggles the three HUD switches, syncing after each
 * change. It then reads back what the HUD drew, as image file names or text.
 */
package net.cynevo.client.screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Host;
import net.cynevo.TestPlayer;
import net.cynevo.network.CynevoModVariables;

/** The HUD as drawn for the player, as the player's HUD switches say. */
class HudOverlayTest {
	private final Host host = Host.start();

	@BeforeEach
	void freshPlayer() {
		TestPlayer.fresh(host);
	}

	private List<String> hud() {
		// Image entries are cut to the part after the last slash, so assertions name only the
		// file.
		return host.drawHud().drawn().stream().map(d -> d.kind().equals("image") ? d.text().replaceAll(".*/", "") : d.text()).toList();
	}

	@Test
	void theHudDrawsTheManaBarAndItsNumbersAsTheSwitchesSay() {
		CynevoModVariables.PlayerVariables v = host.player().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		v.Mana = 55;
		v.MaxMana = 100;
		v.hudBackgroundDisplay = v.hudManaDisplay = v.hudManaAmountDisplay = false;
		v.syncPlayerVariables(host.player());
		// With all three switches off, no bar image and no 55/100 text appear.
		assertTrue(hud().stream().noneMatch(s -> s.matches("mana_bar_(phase|back).*") || s.equals("55/100")), hud()::toString);
		v.hudManaDisplay = true;
		v.syncPlayerVariables(host.player());
		List<String> drawn = hud();
		// Mana display alone draws the background and phases 1 and 6 for 55 of 100, but not phase
		// 7 or the numbers.
		assertTrue(drawn.containsAll(List.of("mana_bar_background.png", "mana_bar_phase_1.png", "mana_bar_phase_6.png")), drawn::toString);
		assertTrue(!drawn.contains("mana_bar_phase_7.png") && !drawn.contains("55/100"), drawn::toString);
		v.hudManaAmountDisplay = v.hudBackgroundDisplay = true;
		v.syncPlayerVariables(host.player());
		// Turning on the other two switches adds the number text and the HUD background image.
		assertTrue(hud().containsAll(List.of("55/100", "r_hud_background.png")), hud()::toString);
	}
}
