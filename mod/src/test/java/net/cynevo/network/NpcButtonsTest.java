/*
 * Spawns each NPC next to the player and works its right-click menu. A shared helper checks the
 * talk, gift and friendship buttons, and the job buttons are checked through boolean flags in the
 * NPC's persistent data. npc() must run before talkGiftAndFriendship, because it sets the starting
 * values that the helper's numbers rely on: Friendship 5 rising to 9.
 */
package net.cynevo.network;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Host;
import net.cynevo.TestPlayer;
import net.cynevo.client.gui.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;

/** The menus of the NPCs, opened by right-clicking them. */
class NpcButtonsTest {
	private final Host host = Host.start();

	@BeforeEach
	void freshPlayer() {
		TestPlayer.fresh(host);
	}

	private CynevoModVariables.PlayerVariables vars() {
		return host.player().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Puts the player at a fixed spot and runs m_146870_ on every TamableAnimal within 12 blocks,
	 * so interact finds only the new NPC. It then spawns the NPC one block east, passes the player
	 * to m_21828_, and writes Friendship 5 and 300 DialogueTicks and GiftTicks.
	 */
	private TamableAnimal npc(String type) {
		host.closeScreen();
		host.player().m_7678_(0.5, 64, 0.5, 0, 0);
		host.player().m_9236_().m_6443_(TamableAnimal.class, new AABB(host.player().m_20183_()).m_82400_(12), e -> true).forEach(TamableAnimal::m_146870_);
		TamableAnimal npc = (TamableAnimal) host.spawn(Host.entityType(type), 1.5, 64, 0.5);
		npc.m_21828_(host.player());
		CompoundTag data = npc.getPersistentData();
		data.m_128347_("Friendship", 5);
		data.m_128347_("DialogueTicks", 300);
		data.m_128347_("GiftTicks", 300);
		return npc;
	}

	/** Talk, gift and friendship buttons, numbered from first; talking and giving close the menu, and opening it again shows the friendship the gift raised. */
	private void talkGiftAndFriendship(TamableAnimal npc, Class<?> screen, int first, String name) {
		host.interact(npc);
		assertInstanceOf(screen, host.screen());
		host.click(first);
		assertNull(host.screen());
		host.newMessages();
		// The dialogue line is not sent on the click, so 21 ticks pass before the NPC's "Name: "
		// message is looked for.
		host.tick(21);
		assertTrue(host.newMessages().stream().anyMatch(m -> m.contains(name + ": ")));
		// Two items are given so the gift can be counted: one is taken and 1 stays in hand.
		// Friendship goes from 5 to 9.
		host.give(new ItemStack(Items.f_42415_, 2));
		host.interact(npc);
		host.click(first + 1);
		assertEquals(1, host.player().m_21205_().m_41613_());
		assertEquals(9, npc.getPersistentData().m_128459_("Friendship"));
		host.interact(npc);
		// A tick runs before the messages are drained, so only the friendship button's action bar
		// text is checked.
		host.tick();
		host.newMessages();
		host.click(first + 2);
		assertTrue(host.newMessages().contains("[action bar] Friendship: 9.0"));
	}

	/**
	 * Reads each named boolean from the NPC's persistent data, in the order given.
	 */
	private boolean[] jobs(TamableAnimal npc, String... names) {
		boolean[] on = new boolean[names.length];
		for (int i = 0; i < names.length; i++)
			on[i] = npc.getPersistentData().m_128471_(names[i]);
		return on;
	}

	@Test
	void npcInventoryButtonsTalkTakeAGiftShowFriendshipAndToggleJobsForAllies() {
		TamableAnimal subaru = npc("subaru");
		talkGiftAndFriendship(subaru, NPCInventoryScreen.class, 0, "Subaru");
		// Buttons 3 to 6 switch the four jobs on, in the order CookJob, FarmJob, StoreJob,
		// TakeItemsJob.
		for (int b = 3; b <= 6; b++)
			host.click(b);
		assertArrayEquals(new boolean[] {true, true, true, true}, jobs(subaru, "CookJob", "FarmJob", "StoreJob", "TakeItemsJob"));
		// Once Friendship drops to 4, clicking button 3 again leaves CookJob true, so the job no
		// longer toggles.
		subaru.getPersistentData().m_128347_("Friendship", 4);
		host.click(3);
		assertTrue(subaru.getPersistentData().m_128471_("CookJob"));
		host.closeScreen();
		subaru.m_146870_();
	}

	@Test
	void felixButtonsAlsoToggleTheHealJob() {
		TamableAnimal felix = npc("felix_argyle");
		talkGiftAndFriendship(felix, FelixArgyleInventoryScreen.class, 0, "Felix");
		for (int b = 3; b <= 7; b++)
			host.click(b);
		assertArrayEquals(new boolean[] {true, true, true, true, true}, jobs(felix, "CookJob", "FarmJob", "StoreJob", "TakeItemsJob", "HealJob"));
		host.closeScreen();
		felix.m_146870_();
	}

	@Test
	void petraButtonsTalkTakeAGiftAndShowFriendship() {
		TamableAnimal petra = npc("petra_leyte");
		// Petra's menu starts its talk button at 1, not 0, so first is 1 here.
		talkGiftAndFriendship(petra, PetraMenuScreen.class, 1, "Petra");
		host.closeScreen();
		petra.m_146870_();
	}
}
