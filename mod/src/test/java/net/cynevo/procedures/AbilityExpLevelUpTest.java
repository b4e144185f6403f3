/*
 * Sets exp or compatibility values in the player's capability, uses a level-granting item, and
 * checks the resulting levels. The assertions read the same PlayerVariables object that was
 * written, so the item's procedure must update that instance in place.
 */
package net.cynevo.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Host;
import net.cynevo.TestPlayer;
import net.cynevo.network.CynevoModVariables;
import net.minecraft.world.item.ItemStack;

/** The levels brought up to date when the Gospel or an aspect is used: spells by their exp, authorities by compatibility. */
class AbilityExpLevelUpTest {
	private final Host host = Host.start();

	@BeforeEach
	void freshPlayer() {
		TestPlayer.fresh(host);
	}

	private CynevoModVariables.PlayerVariables vars() {
		return host.player().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private void use(String id) {
		host.give(new ItemStack(Host.item(id)));
		host.use();
	}

	@Test
	void theGospelSetsEachSpellsLevelFromItsExp() {
		CynevoModVariables.PlayerVariables v = vars();
		v.IsBewitched = false;
		// 999 stays at level 1 while 1000 reaches 2, which puts the step at exactly 1000. 3000
		// gives 3, and YangExp 6000 is what makes JiwaldLevel read 4.
		v.FulaExp = 999;
		v.DonaExp = 1000;
		v.GoaExp = 3000;
		v.YangExp = 6000;
		use("the_gospel");
		assertEquals(1, v.FulaLevel);
		assertEquals(2, v.DonaLevel);
		assertEquals(3, v.GoaLevel);
		assertEquals(4, v.JiwaldLevel);
		host.tick(11);
	}

	@Test
	void anAspectRaisesItsAuthorityToLevelTwoAtHalfCompatibility() {
		CynevoModVariables.PlayerVariables v = vars();
		v.Subrace = "Human";
		v.SlothLevel = 1;
		v.SlothCompatibility = 40;
		use("aspect_of_sloth");
		// At compatibility 40 the first use leaves the level at 1. After the second use
		// compatibility reads 55, past half, and the level is 2.
		assertEquals(1, v.SlothLevel);
		use("aspect_of_sloth");
		assertEquals(55, v.SlothCompatibility);
		assertEquals(2, v.SlothLevel);
	}
}
