/*
 * Drives the mod's blocks through a started host. Helpers place blocks by using an item or set
 * them directly, read the player's mod variables and report the player's dimension id. Each test
 * resets the player before and after, then checks block changes, chat or action bar lines and
 * teleports tick by tick.
 */
package net.cynevo.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Host;
import net.cynevo.TestPlayer;
import net.cynevo.entity.TrialVolcanicaEntity;
import net.cynevo.init.CynevoModBlocks;
import net.cynevo.network.CynevoModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/** The blocks doing their work when placed, used, stood in or stepped on. */
class BlocksTest {
	private final Host host = Host.start();

	private CynevoModVariables.PlayerVariables vars() {
		return host.player().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Returns the dimension id as text, such as minecraft:overworld, for comparing before and
	 * after a teleport.
	 */
	private String dimension() {
		return host.player().m_9236_().m_46472_().m_135782_().toString();
	}

	private ServerLevel overworld() {
		return host.server.m_129783_();
	}

	/**
	 * Places a block as a player would: the item goes in hand and is used on the floor block, then
	 * the hand is emptied and the position one above the floor is returned.
	 */
	private BlockPos place(String id, BlockPos floor) {
		host.give(new ItemStack(Host.item(id)));
		host.useOn(floor);
		host.give(ItemStack.f_41583_);
		return floor.m_7494_();
	}

	private void setAtFeet(Block block) {
		host.player().m_9236_().m_7731_(host.player().m_20183_(), block.m_49966_(), 3);
	}

	/**
	 * Sets the trial return point that the return teleports below bring the player to.
	 */
	private void returnTo(double x, double y, double z) {
		vars().trialsX = x;
		vars().trialsY = y;
		vars().trialsZ = z;
	}

	/**
	 * Runs both before and after each test, so a failed test does not leave the player elsewhere
	 * or with flags still set.
	 */
	@BeforeEach
	@AfterEach
	void home() {
		TestPlayer.fresh(host);
		host.player().m_6853_(false);
		host.player().m_20260_(false);
		host.player().m_8999_(overworld(), 0.5, 64, 0.5, 0, 0);
	}

	@Test
	void placedHumaIceMeltsAfter160Ticks() {
		BlockPos ice = place("huma_ice_block", new BlockPos(5, 63, 5));
		assertEquals(CynevoModBlocks.HUMA_ICE_BLOCK.get(), overworld().m_8055_(ice).m_60734_());
		// At 159 ticks the ice is still there; two more ticks make 161 and the spot is air, so the
		// melt falls on tick 160 or 161.
		host.tick(159);
		assertEquals(CynevoModBlocks.HUMA_ICE_BLOCK.get(), overworld().m_8055_(ice).m_60734_());
		host.tick(2);
		assertTrue(overworld().m_8055_(ice).m_60795_());
	}

	@Test
	void theTrialSwordSendsAReadyPlayerIntoTheTrialAndBack() {
		BlockPos sword = place("trial_sword", new BlockPos(5, 63, -5));
		// With MaxOd 0 the sword refuses and only an action bar line appears. At 100 it accepts,
		// and the teleport lands on the 20th tick, not the 19th.
		vars().MaxOd = 0;
		vars().CompletedTrial = false;
		host.newMessages();
		host.useOn(sword);
		assertEquals(List.of("[action bar] It appears you are not ready for this trial."), host.newMessages());
		vars().MaxOd = 100;
		host.useOn(sword);
		host.tick(19);
		assertEquals("minecraft:overworld", dimension());
		host.tick(1);
		assertEquals("cynevo:pleiades_reid_trial", dimension());
		BlockPos inTrial = new BlockPos(3, 1, 3);
		// A sword block set inside the trial dimension takes the player back to overworld height
		// 64 after 20 ticks.
		host.player().m_9236_().m_7731_(inTrial, CynevoModBlocks.TRIAL_SWORD.get().m_49966_(), 3);
		host.useOn(inTrial);
		host.tick(20);
		assertEquals("minecraft:overworld", dimension());
		assertEquals(64, host.player().m_20186_());
		overworld().m_7731_(sword, Blocks.f_50016_.m_49966_(), 3);
	}

	@Test
	void portalsSendThePlayerStandingInThem() {
		setAtFeet(CynevoModBlocks.WITCH_TEA_PARTY_PORTAL.get());
		host.tick();
		assertEquals("cynevo:witch_tea_party", dimension());
		setAtFeet(CynevoModBlocks.WITCH_TEA_PARTY_PORTAL.get());
		// Standing in the same portal block on arrival for 30 ticks does not move the player
		// again.
		for (int tick = 0; tick < 30; tick++) {
			host.tick();
			assertEquals("cynevo:witch_tea_party", dimension());
		}
		setAtFeet(Blocks.f_50016_);
		overworld().m_7731_(host.player().m_20183_(), Blocks.f_50016_.m_49966_(), 3);
		host.tick(10);

		// The Taygeta portal announces the return on the first tick and switches dimension within
		// 20 ticks. After 20 more ticks the player is at x 7.5.
		returnTo(7.5, 64, 7.5);
		host.newMessages();
		setAtFeet(CynevoModBlocks.TAYGETA_LIBRARY_PORTAL_BLOCK.get());
		host.tick();
		assertEquals("[chat] Returning to Pleiades Watchtower...", host.newMessages().get(0));
		host.tick(20);
		assertEquals("minecraft:overworld", dimension());
		host.tick(20);
		assertEquals(7.5, host.player().m_20185_());
	}

	@Test
	void theMaiaStarterSendsACrouchingPlayerToTheTrialAndTheMonolithBringsThemBack() {
		// Grants every remaining criterion of electra_complete before the starter is placed under
		// the player at 0.5, 64, 0.5.
		Advancement electra = host.server.m_129889_().m_136041_(new ResourceLocation("cynevo:electra_complete"));
		for (String criterion : host.player().m_8960_().m_135996_(electra).m_8219_())
			host.player().m_8960_().m_135988_(electra, criterion);
		overworld().m_7731_(new BlockPos(0, 63, 0), CynevoModBlocks.MAIA_TRIAL_STARTER_BLOCK.get().m_49966_(), 3);
		host.player().m_6853_(true);
		host.newMessages();
		// After 11 ticks with the first flag set, the starter only prompts; the dimension changes
		// only once the crouch flag is also set.
		host.tick(11);
		assertEquals("[action bar] If you're ready to begin the Maia Trial, press the crouch button.", host.newMessages().get(0));
		assertEquals("minecraft:overworld", dimension());
		host.player().m_20260_(true);
		host.tick(11);
		assertEquals("cynevo:pleiades_maia_dragon_trial", dimension());
		overworld().m_7731_(new BlockPos(0, 63, 0), Blocks.f_50440_.m_49966_(), 3);

		returnTo(-7.5, 64, 0.5);
		BlockPos monolith = host.player().m_20183_().m_7918_(2, 0, 2);
		host.player().m_9236_().m_7731_(monolith, CynevoModBlocks.MAIA_MONOLITH.get().m_49966_(), 3);
		// The trial entity is marked as started. Using the monolith must clear that mark and
		// return the player to the set x within 40 ticks.
		TrialVolcanicaEntity trial = (TrialVolcanicaEntity) host.spawn(Host.entityType("trial_volcanica"), -7.5, 64, 10.5);
		trial.m_20088_().m_135381_(TrialVolcanicaEntity.DATA_TrialStarted, true);
		host.useOn(monolith);
		assertFalse(trial.m_20088_().m_135370_(TrialVolcanicaEntity.DATA_TrialStarted));
		host.tick(40);
		assertEquals("minecraft:overworld", dimension());
		assertEquals(-7.5, host.player().m_20185_());
	}

	@Test
	void aTaygetaMonolithAnsweredRightLeadsToTheLibrary() {
		BlockPos monolith = new BlockPos(-3, 64, -3);
		overworld().m_7731_(monolith, CynevoModBlocks.TAYGETA_ALNILAM_MONOLITH.get().m_49966_(), 3);
		// Question 5 is answered right here: chat confirms it and the player reaches the library
		// within 20 ticks.
		vars().taygetaQuestion = 5;
		host.newMessages();
		host.useOn(monolith);
		assertEquals(List.of("[chat] Correct! Heading to the library..."), host.newMessages());
		host.tick(20);
		assertEquals("cynevo:taygeta_library", dimension());
		overworld().m_7731_(monolith, Blocks.f_50016_.m_49966_(), 3);
	}

	@Test
	void aTaygetaMonolithAnsweredWrongInTheOverworldStillSendsThePlayerToTheWatchtower() {
		BlockPos monolith = new BlockPos(-3, 64, -3);
		overworld().m_7731_(monolith, CynevoModBlocks.TAYGETA_ALNILAM_MONOLITH.get().m_49966_(), 3);
		// Question 1 gives a wrong answer, yet the player still ends at the return point's x.
		vars().taygetaQuestion = 1;
		returnTo(7.5, 64, 7.5);
		host.useOn(monolith);
		host.tick(40);
		assertEquals(7.5, host.player().m_20185_());
		overworld().m_7731_(monolith, Blocks.f_50016_.m_49966_(), 3);
	}
}
