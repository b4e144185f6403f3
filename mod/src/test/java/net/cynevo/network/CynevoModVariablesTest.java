/*
 * Sets player variables through the mod's commands and checks the stored values, the messages for
 * refused input, and how the values copy to the client and survive a relog and a respawn. A
 * default player with no race is checked first for its base attributes.
 */
package net.cynevo.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Host;
import net.cynevo.TestPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** The player's variables through the commands that set them, and their saving, loading and copying. */
class CynevoModVariablesTest {
	private final Host host = Host.start();

	@BeforeEach
	void freshPlayer() {
		TestPlayer.fresh(host);
	}

	static CynevoModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void aPlayerWithoutARaceKeepsAPlayersHealthSpeedAndAttack() {
		// After 40 ticks with no race set, the three attributes must still read 20, 0.1 and 1.
		host.tick(40);
		ServerPlayer player = host.player();
		assertEquals(20, player.m_21233_());
		assertEquals(0.1, player.m_21051_(Attributes.f_22279_).m_22135_());
		assertEquals(1, player.m_21051_(Attributes.f_22281_).m_22135_());
	}

	@Test
	void magicEditSetsTheElementsUnlockAndExperience() {
		host.command("/rezero.magic.edit @s Earth true 42");
		assertTrue(vars(host.player()).DonaUnlock);
		assertEquals(42, vars(host.player()).DonaExp);
		// Turning the unlock off must work on the same element, given a new experience value.
		host.command("/rezero.magic.edit @s Earth false 7");
		assertFalse(vars(host.player()).DonaUnlock);
	}

	@Test
	void witchLevelIsStoredBelowFourAndRefusedWithAHintAbove() {
		host.command("/rezero.wl 2");
		assertEquals(2, vars(host.player()).WitchLevel);
		host.newMessages();
		// 5 is refused: the stored 2 stays and exactly one hint message is sent.
		host.command("/rezero.wl 5");
		assertEquals(2, vars(host.player()).WitchLevel);
		assertEquals(List.of("[chat] Please insert an integer value from 0-3 (Base level is 1)"), host.newMessages());
	}

	@Test
	void heroicPointEditReplacesTheTargetsPoints() {
		host.command("/rezero.dp.heroicpointedit Dev 12");
		assertEquals(12, vars(host.player()).HeroicPoints);
	}

	@Test
	void maxMagicSkillSetsEveryElementsExperience() {
		// Both checked elements must reach 10000.
		host.command("/rezero.maxmagicskill");
		assertEquals(10000, vars(host.player()).FulaExp);
		assertEquals(10000, vars(host.player()).GoaExp);
	}

	@Test
	void removeAuthoritiesClearsTheWitchFactorsOfTheTargets() {
		vars(host.player()).HasSloth = true;
		vars(host.player()).GreedFactor = "Greed";
		host.command("/rezero.removeauthorities @a");
		assertFalse(vars(host.player()).HasSloth);
		assertEquals("", vars(host.player()).GreedFactor);
	}

	@Test
	void corLeonisPercentKeepsItsRange() {
		host.command("/rezero Authority CorLeonisPercent 40");
		assertEquals(40, vars(host.player()).corleonissharepercent);
		host.newMessages();
		// 120 is above the argument's bound of 99, so the value stays 40 and the first message is
		// the command parser's bound error.
		host.command("/rezero Authority CorLeonisPercent 120");
		assertEquals(40, vars(host.player()).corleonissharepercent);
		assertEquals("[chat] Double must not be more than 99.0, found 120.0", host.newMessages().get(0));
	}

	@Test
	void variablesReachTheClientAndSurviveRelogAndRespawn() {
		host.command("/rezero.magic.edit @s Fire true 33");
		// The client player's copy must show the edit with no relog in between.
		assertEquals(33, vars(host.clientPlayer()).GoaExp);
		host.relog();
		assertEquals(33, vars(host.player()).GoaExp);
		assertTrue(vars(host.player()).GoaUnlock);
		host.respawn();
		assertEquals(33, vars(host.player()).GoaExp);
		assertEquals(33, vars(host.clientPlayer()).GoaExp);
	}
}
