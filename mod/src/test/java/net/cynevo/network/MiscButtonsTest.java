/*
 * Drives three unrelated screens through a shared Host as a player would: a key opens Puck's
 * guide, using an item on a placed block opens the altar, and using a held item opens the tome.
 * Each test clicks buttons by index and checks either the next screen or the player's capability
 * variables. TestPlayer.fresh runs before every test. vars() re-reads the capability each time, so
 * assertions see whatever the clicks wrote.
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
import net.cynevo.init.CynevoModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;

/** Puck's guide (its key), the offering altar (the block) and the Tome of Wisdom (the item). */
class MiscButtonsTest {
	private final Host host = Host.start();

	@BeforeEach
	void freshPlayer() {
		TestPlayer.fresh(host);
	}

	private CynevoModVariables.PlayerVariables vars() {
		return host.player().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void puckPagesTurnBothWaysAndTheFirstPageJumpsToEachChapter() {
		host.closeScreen();
		host.pressKey(host.keyMapping("puck_guide"), 0);
		Class<?>[] pages = {PuckPage1Screen.class, PuckPage2Screen.class, PuckPage3Screen.class, PuckPage4Screen.class, PuckPage5Screen.class, PuckPage6Screen.class};
		// Page 1 goes forward with button 0 and every later page with button 1, so p from 1 to 5
		// walks pages 2 to 6.
		for (int p = 1; p < 6; p++) {
			host.click(p == 1 ? 0 : 1);
			assertInstanceOf(pages[p], host.screen());
		}
		// Button 0 goes back on every page, stepping from page 6 down to page 1.
		for (int p = 4; p >= 0; p--) {
			host.click(0);
			assertInstanceOf(pages[p], host.screen());
		}
		// From page 1, buttons 3, 2 and 1 jump to pages[2], pages[3] and pages[4]. Each jump
		// leaves page 1, so the key reopens the guide before the next button is tried.
		for (int b = 3; b >= 1; b--) {
			host.click(b);
			assertInstanceOf(pages[5 - b], host.screen());
			host.closeScreen();
			host.pressKey(host.keyMapping("puck_guide"), 0);
		}
		// With b back at 1 the guide is on page 1, where button 4 opens the ability main menu.
		host.click(4);
		assertInstanceOf(AbilityMainMenuScreen.class, host.screen());
		host.closeScreen();
	}

	@Test
	void offeringAltarGrantsADivineProtectionForMeteorSteel() {
		BlockPos pos = new BlockPos(-5, 64, 5);
		host.player().m_9236_().m_46597_(pos, CynevoModBlocks.OFFERING_ALTAR.get().m_49966_());
		host.useOn(pos);
		assertInstanceOf(OfferingAltarDisplayScreen.class, host.screen());
		// Puts two meteor steel into menu slot 0. One click should consume one of them and leave
		// 1.
		host.player().f_36096_.m_38853_(0).m_5852_(new ItemStack(Host.item("meteor_steel"), 2));
		// Drains the earlier chat so the check below only sees messages the click produced.
		host.newMessages();
		host.click(0);
		assertEquals(1, host.player().f_36096_.m_38853_(0).m_7993_().m_41613_());
		assertTrue(host.newMessages().stream().anyMatch(m -> m.startsWith("[chat] Obtained ")));
		host.closeScreen();
		host.player().m_9236_().m_7471_(pos, false);
	}

	@Test
	void tomeOfWisdomButtonsFuseEachAdvancedMagicForItsPoints() {
		CynevoModVariables.PlayerVariables v = vars();
		v.HumaUnlock = v.HasOneBlowOneHundredFelled = v.HasTwofoldMagic = v.HasDualMind = v.HasHealingMagic = v.HasIceBrandArts = v.HasMinya = v.HasSpiritKnightMagic = false;
		v.GoaUnlock = v.ShihaUnlock = v.FulaUnlock = v.DonaUnlock = v.ShamakUnlock = v.JiwaldUnlock = v.HasWater = true;
		v.FulaExp = v.YinExp = 1500;
		v.HumaExp = 500;
		v.ContractAmount = 6;
		v.FusionPoints = 4;
		host.give(new ItemStack(Host.item("tome_of_wisdom")));
		host.use();
		assertInstanceOf(TomeOfWisdomUIScreen.class, host.screen());
		// With only 4 FusionPoints the first fusion is refused, and HumaUnlock stays false.
		host.click(0);
		assertFalse(vars().HumaUnlock);
		// The costs add up to 145. Ending at 0 after the eight clicks shows that this is exactly
		// what the fusions spend together.
		vars().FusionPoints = 5 + 15 + 30 + 25 + 20 + 25 + 5 + 20;
		for (int b : new int[] {0, 1, 3, 2, 4, 5, 6, 7})
			host.click(b);
		v = vars();
		assertArrayEquals(new boolean[] {true, true, true, true, true, true, true, true},
				new boolean[] {v.HumaUnlock, v.HasOneBlowOneHundredFelled, v.HasTwofoldMagic, v.HasDualMind, v.HasHealingMagic, v.HasIceBrandArts, v.HasMinya, v.HasSpiritKnightMagic});
		assertEquals(0, v.FusionPoints);
		host.closeScreen();
	}
}
