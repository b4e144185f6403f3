/*
 * Types /rezero commands as the test player through host.command, then checks the player's
 * CynevoModVariables capability, the level's MapVariables, chat messages or the open screen. Tests
 * that keep a reference v see each command's changes through it, so the commands write into that
 * same capability object. Some tests open GUIs with key presses and clicks, and they close the
 * screen at the end so later tests start without one.
 */
package net.cynevo.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import host.Host;
import net.cynevo.TestPlayer;
import net.cynevo.client.gui.AbilityDisplayScreen;
import net.cynevo.client.gui.RaceMainMenuScreen;
import net.cynevo.network.CynevoModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

/** The /rezero subcommands and the short rezero.* commands, typed as the player, and what they change or show. */
class ReZeroParametersCommandTest {
	private final Host host = Host.start();

	@BeforeEach
	void freshPlayer() {
		TestPlayer.fresh(host);
	}

	/**
	 * Fetches the player's capability afresh on every call.
	 */
	private CynevoModVariables.PlayerVariables vars() {
		return host.player().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void dpSetTogglesTheTargetsDivineProtectionAndTheAbilityDisplayShowsIt() {
		vars().HasPhoenix = false;
		// The ability display is opened before the commands so each later drawScreen renders the
		// state after that command.
		host.pressKey(host.keyMapping("ability_display_bind"), 0);
		host.click(2);
		assertTrue(host.screen() instanceof AbilityDisplayScreen);
		// "Dev" and "@s" both name the test player. HasPhoenix starts false; the first identical
		// Set turns it on and the second turns it off, so Set toggles.
		host.command("/rezero DP Set Dev Phoenix");
		assertTrue(vars().HasPhoenix);
		assertTrue(host.drawScreen().texts().contains("gui.cynevo.ability_display.label_phoenix"));
		host.command("/rezero DP Set @s Phoenix");
		assertFalse(vars().HasPhoenix);
		assertFalse(host.drawScreen().texts().contains("gui.cynevo.ability_display.label_phoenix"));
		host.closeScreen();
	}

	@Test
	void shortCommandsToggleOrSetTheirVariable() {
		CynevoModVariables.PlayerVariables v = vars();
		// Three flags start true and one false, and both levels start at 1. Running each short
		// command once therefore flips all four flags and sets both levels to 2.
		v.HasWindEvasion = v.HasWindIndication = v.HasSpiritHealing = true;
		v.HasWindSpirit = false;
		v.GluttonyLevel = v.SlothLevel = 1;
		for (String command : List.of("getwindevasion", "getwindindication", "getwindspirit", "healingspirits", "gluttonylevel2", "slothlevel2"))
			host.command("/rezero." + command);
		assertFalse(v.HasWindEvasion || v.HasWindIndication || v.HasSpiritHealing);
		assertTrue(v.HasWindSpirit);
		assertEquals(2, v.GluttonyLevel);
		assertEquals(2, v.SlothLevel);
	}

	@Test
	void magicEditsAnElementAndRemovesTheGreatSpiritContract() {
		CynevoModVariables.PlayerVariables v = vars();
		// The Edit arguments are element, unlock flag and experience: Water with true and 5 gives
		// ShihaUnlock true and ShihaExp 5.
		host.command("/rezero Magic Edit @s Water true 5");
		assertTrue(v.ShihaUnlock);
		assertEquals(5, v.ShihaExp);
		v.GreatSpiritWaterContracted = v.GreatSpiritSpawned = true;
		v.AdvancedMagicEquipped = 9;
		// Drains earlier chat so the final assertion sees only the removal message.
		host.newMessages();
		host.command("/rezero Magic GreatSpirit Remove Dev");
		assertFalse(v.GreatSpiritWaterContracted || v.GreatSpiritSpawned);
		assertEquals(0, v.AdvancedMagicEquipped);
		assertEquals(List.of("[chat] Your great spirit contract has been removed"), host.newMessages());
	}

	@Test
	void authorityGrantsAFactorRemovesItAndClearsSubordinates() {
		CynevoModVariables.PlayerVariables v = vars();
		host.command("/rezero Authority Edit @s Greed \"Greed Factor\"");
		assertTrue(v.HasGreed);
		assertEquals("Greed Factor", v.GreedFactor);
		host.command("/rezero Authority Remove @s");
		assertFalse(v.HasGreed);
		assertEquals("", v.GreedFactor);
		// A second ServerPlayer added to the same level lets Edit, addressed by its UUID string,
		// be shown to change only that player.
		ServerPlayer other = new ServerPlayer(host.server, host.server.m_129783_(), new GameProfile(UUID.randomUUID(), "Other"));
		host.server.m_129783_().m_7967_(other);
		CynevoModVariables.PlayerVariables o = other.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		for (String sin : List.of("Sloth", "Greed", "Pride", "Gluttony", "Lust"))
			host.command("/rezero Authority Edit " + other.m_20149_() + " " + sin + " Factor");
		// The other player is removed once the commands have run; its flags are still read through
		// the reference o taken before.
		other.m_146870_();
		assertTrue(o.HasSloth && o.HasGreed && o.hasPride && o.HasGluttony && o.hasLust);
		// None of the five sins reached the test player, whose Greed was already removed above.
		assertFalse(v.HasSloth || v.HasGreed || v.hasPride || v.HasGluttony || v.hasLust);
		v.LittleKingSlots = v.LittleKingSubordinates = 3;
		host.command("/rezero Authority ClearSubordinates");
		assertEquals(0, v.LittleKingSlots);
		assertEquals(0, v.LittleKingSubordinates);
	}

	@Test
	void statCommandsSetStatsAndAddPoints() {
		CynevoModVariables.PlayerVariables v = vars();
		// TotalCultivationPoints starts at 5, so AddPoints 4 giving 9 shows it adds, while Stat
		// Edit sets PowerSP outright to 9.
		v.TotalCultivationPoints = 5;
		host.command("/rezero Stat Edit @s Power 9");
		host.command("/rezero Stat AddPoints @s 4");
		host.command("/rezero SwordsmanshipEdit @s 7");
		host.command("/rezero HeroicPointEdit @s 3");
		assertEquals(9, v.PowerSP);
		assertEquals(9, v.TotalCultivationPoints);
		assertEquals(7, v.SwordPower);
		assertEquals(3, v.HeroicPoints);
	}

	@Test
	void changeRaceOpensTheRaceMenuAndCharacterResetStartsAfresh() {
		host.command("/rezero ChangeRace @s");
		assertTrue(host.screen() instanceof RaceMainMenuScreen);
		host.closeScreen();
		vars().HeroicPoints = 4;
		vars().FulaUnlock = true;
		// Drains chat so only the reset message is compared.
		host.newMessages();
		host.command("/rezero CharacterReset Dev");
		assertEquals(0, vars().HeroicPoints);
		assertFalse(vars().FulaUnlock);
		assertTrue(host.screen() instanceof RaceMainMenuScreen);
		assertEquals(List.of("[chat] Dev's character has been reset"), host.newMessages());
		host.closeScreen();
	}

	/** The spirit magic menu with the spirit in slot 1 shown, as the player opens it. */
	private List<String> spiritMenu() {
		// Closes any open screen first so the key press always opens a new ability display. The
		// clicks 6, 4 and 1 lead to spirit slot 1, and 10 ticks pass before the screen is drawn.
		host.closeScreen();
		host.pressKey(host.keyMapping("ability_display_bind"), 0);
		host.click(6);
		host.click(4);
		host.click(1);
		host.tick(10);
		return host.drawScreen().texts();
	}

	@Test
	void spiritCommandsEditTheContractedSpirit() {
		vars().SpiritAffinity = true;
		host.give(new ItemStack(Host.item("pyroxene_crystal")));
		Entity fula = host.spawn(Host.entityType("fula_spirit"), 2.5, 64, 0.5);
		// TimeCycle is set true before the contract; the later Edit 1 Time false is what makes the
		// menu show the night-only line.
		fula.getPersistentData().m_128379_("TimeCycle", true);
		host.interact(fula);
		host.command("/rezero Spirit RenameSpirit 1 Bob");
		assertTrue(spiritMenu().contains("Bob"));
		host.command("/rezero Spirit Edit 1 Name Ann");
		host.command("/rezero Spirit Edit 1 Time false");
		host.command("/rezero Spirit Edit 1 EP 12");
		// The EP edit to 12 shows as "EP: 12/500.0", against a maximum of 500.0.
		assertTrue(spiritMenu().containsAll(List.of("Ann", "I can only appear during the night", "EP: 12/500.0")));
		host.closeScreen();
	}

	@Test
	void debugAndWindSpiritToggle() {
		host.command("/rezero Dev Debug true");
		// The debug flag lives in the level's MapVariables, not in the player's capability.
		assertTrue(CynevoModVariables.MapVariables.get(host.player().m_9236_()).debugActive);
		host.command("/rezero Dev Debug false");
		assertFalse(CynevoModVariables.MapVariables.get(host.player().m_9236_()).debugActive);
		// The argument is the enabled state: false sets WindSpiritsDisabled true, and true clears
		// it.
		host.command("/rezero DP ToggleWindSpirit false");
		assertTrue(vars().WindSpiritsDisabled);
		host.command("/rezero DP ToggleWindSpirit true");
		assertFalse(vars().WindSpiritsDisabled);
	}
}
