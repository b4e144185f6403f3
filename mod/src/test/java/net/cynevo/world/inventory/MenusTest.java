/*
 * Tests open each screen through the inputs a player uses: the ability key followed by button
 * clicks for the ability menus, using an item, interacting with an entity, or placing a block and
 * using it. After opening, they read what the host drew (texts, item entries, button visibility, a
 * screen description) or the open menu's slots. Player fields are set on the capability first and
 * synced before the screen opens, by abilityMenu or, for the tome, by the test itself. Block and
 * entity tests then move items by slot index and tick the world before checking again.
 */
package net.cynevo.world.inventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Host;
import net.cynevo.TestPlayer;
import net.cynevo.client.gui.*;
import net.cynevo.network.CynevoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

/** Each screen group, opened the way the game opens it, with what it shows for the player. */
class MenusTest {
	private final Host host = Host.start();

	@BeforeEach
	void freshPlayer() {
		TestPlayer.fresh(host);
	}

	private CynevoModVariables.PlayerVariables vars() {
		return host.player().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private List<String> texts() {
		return host.drawScreen().texts();
	}

	/**
	 * Syncs first so the screen opened next sees the fields the test set directly, then presses
	 * the ability key and clicks each given button index in turn, failing at once if a click
	 * returns false; with no arguments the main ability menu is left open.
	 */
	private void abilityMenu(int... buttons) {
		vars().syncPlayerVariables(host.player());
		host.pressKey(host.keyMapping("ability_display_bind"), 0);
		for (int b : buttons)
			assertTrue(host.click(b));
	}

	private List<String> items() {
		// Gives the text of each drawn entry of kind "item", in draw order, so a slot holding
		// three apples shows as "3 minecraft:apple".
		return host.drawScreen().drawn().stream().filter(d -> d.kind().equals("item")).map(d -> d.text()).toList();
	}

	private int count(String item) {
		// Adds up the counts of every matching stack in that list, so an item split over several
		// slots is counted in full.
		return host.player().m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == Host.item(item)).mapToInt(ItemStack::m_41613_).sum();
	}

	@Test
	void abilityMenuShowsManaAndRace() {
		vars().Mana = 55;
		vars().MaxMana = 100;
		// Race 5 with Subrace "Elf" is expected to be drawn as "Half Elf", and mana as
		// Mana/MaxMana, here "55/100".
		vars().Race = 5;
		vars().Subrace = "Elf";
		abilityMenu();
		assertInstanceOf(AbilityMainMenuScreen.class, host.screen());
		assertTrue(texts().containsAll(List.of("55/100", "Half Elf")));
	}

	@Test
	void basicMagicMenuShowsTheEssenceStillNeeded() {
		vars().FulaUnlock = false;
		vars().WindEssence = 7;
		// Buttons 6 then 0 lead from the main menu to basic magic; with 7 wind essence the screen
		// shows it against a need of 20.
		abilityMenu(6, 0);
		assertInstanceOf(BasicMagicMenuScreen.class, host.screen());
		assertTrue(texts().contains("Essence to unlock: 7/20"));
	}

	@Test
	void swordsmanshipMenuShowsSwordPower() {
		vars().SwordPower = 13;
		abilityMenu(3);
		assertInstanceOf(SwordsmanshipMenuScreen.class, host.screen());
		assertTrue(texts().contains("13"));
	}

	@Test
	void authorityMenuShowsWrathSlotsAndOwnedAuthoritiesOnly() {
		vars().WrathLevel = 3;
		vars().AuthoritySlot1 = "Sloth";
		vars().HasSloth = true;
		vars().HasGreed = false;
		abilityMenu(1);
		assertInstanceOf(AuthorityMenuScreen.class, host.screen());
		assertTrue(texts().containsAll(List.of("3", "Sloth")));
		// With HasSloth true and HasGreed false, button 1 must read f_93624_ true and button 2
		// false.
		assertTrue(host.buttons().get(1).f_93624_);
		assertFalse(host.buttons().get(2).f_93624_);
	}

	@Test
	void spiritMagicMenuShowsThePool() {
		vars().CurrentSpiritManaPool = 12.5;
		vars().MaxSpiritManaPool = 40;
		abilityMenu(6, 4);
		assertInstanceOf(SpiritMagicMenuScreen.class, host.screen());
		// The pool fields are doubles, so the maximum of 40 is drawn as "40.0".
		assertTrue(texts().contains("Mana Pool: 12.5/40.0"));
	}

	@Test
	void spiritMagicMenuShowsTheContractedSpiritOnceTheLevelsRefreshIt() {
		vars().SpiritAffinity = true;
		host.give(new ItemStack(Host.item("pyroxene_crystal")));
		host.interact(host.spawn(Host.entityType("fula_spirit"), 2.5, 64, 0.5));
		abilityMenu(6, 4, 1);
		// Ten ticks pass before the texts are read, since the contracted spirit's line shows only
		// once the levels refresh it.
		host.tick(10);
		assertTrue(texts().containsAll(List.of("Lesser Spirit", "EP: 0/500.0")));
	}

	@Test
	void npcMenuShowsTheNpcTakesItsSlotAndAnswersTheGiftButton() {
		Entity rem = host.spawn(Host.entityType("rem"), host.player().m_20185_() + 2, 64, host.player().m_20189_());
		host.interact(rem);
		assertInstanceOf(NPCInventoryScreen.class, host.screen());
		assertTrue(host.describeScreen().contains("  entity (177, 115): entity.cynevo.rem"));
		host.give(new ItemStack(Host.item("minecraft:apple"), 3));
		// Slot index 1 + 27 = 28 is clicked with the second argument true; the three apples are
		// then expected in slot 0 of rem's item handler.
		host.clickSlot(1 + 27, true);
		assertEquals("3 minecraft:apple", rem.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null).getStackInSlot(0).toString());
		assertEquals(List.of("3 minecraft:apple"), items());
		// Drains earlier messages, so the next call returns only what the gift button sent.
		host.newMessages();
		host.click(1);
		assertEquals(List.of("[action bar] This character is not accepting gifts right now."), host.newMessages());
		rem.m_146870_();
	}

	@Test
	void tomeOfWisdomShowsFusionPoints() {
		vars().FusionPoints = 42;
		vars().syncPlayerVariables(host.player());
		host.give(new ItemStack(Host.item("tome_of_wisdom")));
		host.use();
		assertInstanceOf(TomeOfWisdomUIScreen.class, host.screen());
		assertTrue(texts().contains("Fusion Points: 42"));
	}

	@Test
	void manaHarmonizerTurnsAMagicStoneInItsSlotIntoStoredMana() {
		BlockPos pos = new BlockPos(3, 64, -3);
		host.give(new ItemStack(Host.item("mana_harmonizer")));
		host.useOn(pos.m_7495_());
		// Only after this second use, on pos itself, is the harmonizer screen expected.
		host.useOn(pos);
		assertInstanceOf(ManaHarmonizerMenuScreen.class, host.screen());
		assertTrue(texts().contains("0/100"));
		host.give(new ItemStack(Host.item("magic_stone")));
		// Two plain clicks move the stone: first on slot 3 + 27 = 30, then on the harmonizer's
		// slot 1.
		host.clickSlot(3 + 27, false);
		host.clickSlot(1, false);
		host.tick(20);
		assertTrue(host.player().f_36096_.m_38853_(1).m_7993_().m_41619_());
		// One stone, gone from slot 1 after 20 ticks, raises the stored mana from 0 to 10.
		assertTrue(texts().contains("10/100"));
		host.closeScreen();
		host.player().m_9236_().m_7471_(pos, false);
	}

	@Test
	void offeringAltarTakesACrystalToSummonASpirit() {
		BlockPos pos = new BlockPos(-3, 64, 3);
		host.give(new ItemStack(Host.item("offering_altar")));
		host.useOn(pos.m_7495_());
		host.useOn(pos);
		assertInstanceOf(OfferingAltarDisplayScreen.class, host.screen());
		host.give(new ItemStack(Host.item("pyroxene_crystal"), 2));
		host.clickSlot(1 + 27, true);
		assertEquals(List.of("2 cynevo:pyroxene_crystal"), items());
		// The entity count before the click lets the test check that exactly one entity was added
		// and find it at index before, the end of the list.
		int before = host.player().m_284548_().allEntities().size();
		host.click(1);
		// Slot 0 went from 2 crystals to 1, so one crystal pays for one summon; after closing, the
		// remaining crystal is counted back with the player.
		assertEquals(1, host.player().f_36096_.m_38853_(0).m_7993_().m_41613_());
		List<Entity> all = host.player().m_284548_().allEntities();
		assertEquals(before + 1, all.size());
		all.get(before).m_146870_();
		host.closeScreen();
		assertEquals(1, count("pyroxene_crystal"));
		host.player().m_9236_().m_7471_(pos, false);
	}

	@Test
	void pandorasBoxCullsNineAspectsOfASinIntoItsFactorOnceItsOutputIsFree() {
		host.give(new ItemStack(Host.item("pandoras_box")));
		host.use();
		assertInstanceOf(PandorasBoxMenuScreen.class, host.screen());
		AbstractContainerMenu menu = host.player().f_36096_;
		for (int i = 0; i < 9; i++)
			menu.m_38853_(i).m_5852_(new ItemStack(Host.item(i == 4 ? "minecraft:apple" : "aspect_of_wrath"), 2));
		host.click(0);
		assertTrue(menu.m_38853_(9).m_7993_().m_41619_());
		// With the apple in the grid the click produces nothing and slot 0 keeps both aspects.
		assertEquals(2, menu.m_38853_(0).m_7993_().m_41613_());
		menu.m_38853_(4).m_5852_(new ItemStack(Host.item("aspect_of_wrath"), 2));
		host.click(0);
		// The grid now holds 18 aspects; after two clicks the assertions show one factor in slot 9
		// and 9 aspects left, so only the first click culled, while the output slot was still
		// free.
		host.click(0);
		assertEquals("1 cynevo:wrath_factor", menu.m_38853_(9).m_7993_().toString());
		host.closeScreen();
		assertEquals(9, count("aspect_of_wrath"));
	}
}
